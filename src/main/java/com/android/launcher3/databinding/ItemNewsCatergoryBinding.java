/*
 * Binds the news category item layout, a ConstraintLayout root holding an image and a text view,
 * to typed fields. inflate builds R.layout.item_news_catergory detached, adds it to the parent
 * only on request and then runs bind. bind resolves both children by id, throws if either is
 * absent, and otherwise returns an immutable binding whose root getRoot returns.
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

public final class ItemNewsCatergoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only route to an instance.
   */
  private ItemNewsCatergoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCatergoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCatergoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching happens below, never inside the inflater.
    View root = inflater.inflate(R.layout.item_news_catergory, parent, false);
    // attachToParent true with a null parent fails, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCatergoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by id.
    int id;
    // Of only two lookups, if appCompatImageView is missing, id still holds its id on exit and
    // textView2 is never checked.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemNewsCatergoryBinding((ConstraintLayout) rootView, appCompatImageView,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the name resolved from id instead of the number itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
