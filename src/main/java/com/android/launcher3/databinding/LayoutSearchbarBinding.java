/*
 * Holds typed references to the search bar's views: two guidelines, menu, search and voice image
 * views, a text view, a divider and the ConstraintLayout root. inflate reads layout_searchbar and
 * hands its root to bind. bind looks up each child by id in a fixed order and builds the instance
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * missing id. The root is reachable both through getRoot and through a public field that bind
 * fills from the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class LayoutSearchbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object also sits in a public field, since bind takes that field
   * from the root rather than from a child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imageViewMenu;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  @NonNull
  public final AppCompatImageView imageViewVoiceSearch;

  @NonNull
  public final ConstraintLayout telrotecSearchBarWithMoreBtn;

  @NonNull
  public final TextView textViewSearch;

  @NonNull
  public final View verticalLine;

  private LayoutSearchbarBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView imageViewMenu,
      @NonNull AppCompatImageView imageViewSearch, @NonNull AppCompatImageView imageViewVoiceSearch,
      @NonNull ConstraintLayout telrotecSearchBarWithMoreBtn, @NonNull TextView textViewSearch,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageViewMenu = imageViewMenu;
    this.imageViewSearch = imageViewSearch;
    this.imageViewVoiceSearch = imageViewVoiceSearch;
    this.telrotecSearchBarWithMoreBtn = telrotecSearchBarWithMoreBtn;
    this.textViewSearch = textViewSearch;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent instead of the layout root. Passing parent
    // with false still lets the inflater build fitting layout parameters, and the later addView
    // lets bind always receive the layout's own root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. For example,
    // if imageView_search is absent, the guideline and menu lookups pass, the block is left at the
    // search icon, and the message names that resource.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView_menu;
      AppCompatImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.imageView_search;
      AppCompatImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.imageView_voice_search;
      AppCompatImageView imageViewVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVoiceSearch == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout telrotecSearchBarWithMoreBtn = (ConstraintLayout) rootView;

      id = R.id.textView_search;
      TextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new LayoutSearchbarBinding((ConstraintLayout) rootView, guideline1, guideline2,
          imageViewMenu, imageViewSearch, imageViewVoiceSearch, telrotecSearchBarWithMoreBtn,
          textViewSearch, verticalLine);
    }
    // Reached only through a break; getResourceName turns the stored integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
