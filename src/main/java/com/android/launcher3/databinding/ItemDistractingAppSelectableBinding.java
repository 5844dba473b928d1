/*
 * Binds the selectable app row layout R.layout.item_distracting_app_selectable to typed fields: an
 * icon, a checkbox, two guidelines and a name. inflate creates the views without attaching them,
 * adds the root to the parent only when asked, and then hands the root to bind. bind looks up the
 * five children by id, casts the root to ConstraintLayout and builds the immutable binding that
 * getRoot and the public fields expose.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ItemDistractingAppSelectableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final CheckBox chkSelected;

  /**
   * Guidelines only position other views, but bind still treats both as required, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView itemName;

  /**
   * The only constructor is private, so every instance comes from bind, with all six views already
   * checked for null.
   */
  private ItemDistractingAppSelectableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull CheckBox chkSelected, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView itemName) {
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
  public static ItemDistractingAppSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistractingAppSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is used only to size the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_distracting_app_selectable, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistractingAppSelectableBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by id.
    int id;
    // The ids are checked in the order listed, so if both chkSelected and itemName are absent, id
    // holds R.id.chkSelected when the block is left and only that id is reported.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.chkSelected;
      CheckBox chkSelected = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a ConstraintLayout; if it is not, the cast throws ClassCastException
      // after every lookup has succeeded.
      return new ItemDistractingAppSelectableBinding((ConstraintLayout) rootView, appIcon,
          chkSelected, guideline1, guideline2, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name resolved above, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
