/*
 * Binds the news feed item layout R.layout.item_news_feed, under a ConstraintLayout root, to five
 * typed views: two images and three text fields. inflate creates the tree without letting the
 * inflater attach it, adds it to the parent only when attachToParent is set, and passes it to
 * bind. bind resolves each child by id and either returns a binding with final fields or throws
 * naming the missing view. getRoot returns the same root that bind received, after the cast.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewsFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final ShapeableImageView ivNews;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only after every one of the five lookups returned a view.
   */
  private ItemNewsFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView5, @NonNull ShapeableImageView ivNews,
      @NonNull TextView tvCategory, @NonNull TextView tvNewsTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.ivNews = ivNews;
    this.tvCategory = tvCategory;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater pick layout params suited to parent without
    // adding the view to it.
    View root = inflater.inflate(R.layout.item_news_feed, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because parent.addView runs without
    // a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFeedBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by id.
    int id;
    // Lookups run in a fixed order: imageView5, iv_news, tv_category, tv_news_title, tv_time. If
    // iv_news and tv_time are both missing, the block is left at iv_news, id holds R.id.iv_news,
    // and the later ids are never looked up.
    missingId: {
      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ShapeableImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the inflated root is of
      // another type.
      return new ItemNewsFeedBinding((ConstraintLayout) rootView, imageView5, ivNews, tvCategory,
          tvNewsTitle, tvTime);
    }
    // Turning id into a resource name lets the exception show which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
