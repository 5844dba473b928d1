/*
 * Wraps one inflated list row that shows an app icon, a name and a selection checkbox, and gives
 * callers typed references to those views so they need no id lookups of their own. Both inflate
 * overloads lead into the three-argument one, which inflates the layout and then passes the root
 * to bind. bind checks that every required child exists before it builds the object, so a
 * constructed instance always holds non-null views.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class WorkmodeItemDistractingAppSelectableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final AppCompatCheckBox chkSelected;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView itemName;

  private WorkmodeItemDistractingAppSelectableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull AppCompatCheckBox chkSelected,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.chkSelected = chkSelected;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkmodeItemDistractingAppSelectableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkmodeItemDistractingAppSelectableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout parameters. Attaching is done by hand below, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.workmode_item_distracting_app_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkmodeItemDistractingAppSelectableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Children are looked up in a fixed order. For example, if appIcon is found but chkSelected is
    // not, id still holds R.id.chkSelected when the block is left, and the guidelines and itemName
    // are never searched.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.chkSelected;
      AppCompatCheckBox chkSelected = ViewBindings.findChildViewById(rootView, id);
      if (chkSelected == null) {
        break missingId;
      }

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

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new WorkmodeItemDistractingAppSelectableBinding((ConstraintLayout) rootView, appIcon,
          chkSelected, guideline1, guideline2, itemName);
    }
    // getResourceName turns the numeric id of the first missing view into its resource name, so
    // the exception message names a layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
