/*
 * Typed view references for the home-screen search bar. The ConstraintLayout root is reachable
 * through getRoot and the container field, alongside two guidelines, menu, search and voice image
 * views, a search text view and a divider. inflate reads layout_searchbar_home and hands its root
 * to bind. bind checks the seven children in turn and constructs the binding only after all are
 * found. A missing child ends binding with a NullPointerException naming that resource.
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

public final class LayoutSearchbarHomeBinding implements ViewBinding {
  /**
   * Same object as container, since bind assigns both from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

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
  public final TextView textViewSearch;

  @NonNull
  public final View verticalLine;

  private LayoutSearchbarHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView imageViewMenu,
      @NonNull AppCompatImageView imageViewSearch,
      @NonNull AppCompatImageView imageViewVoiceSearch, @NonNull TextView textViewSearch,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.container = container;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageViewMenu = imageViewMenu;
    this.imageViewSearch = imageViewSearch;
    this.imageViewVoiceSearch = imageViewVoiceSearch;
    this.textViewSearch = textViewSearch;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container-derived layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because inflating with attach true would
    // return parent instead of the layout root. The root is added by hand, so bind still gets the
    // layout's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_searchbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchbarHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. With
    // vertical_line absent, all six earlier lookups pass and the error names vertical_line.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here rather than a missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      return new LayoutSearchbarHomeBinding((ConstraintLayout) rootView, container, guideline1,
          guideline2, imageViewMenu, imageViewSearch, imageViewVoiceSearch, textViewSearch,
          verticalLine);
    }
    // getResourceName yields the full package, type and name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
