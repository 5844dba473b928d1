/*
 * Gives typed references to the views of the RAM booster screen, including a DecoView from an
 * external library, a Button and several LinearLayout and ConstraintLayout containers. inflate
 * builds the layout and hands its root to bind. bind looks up twelve required children by id, one
 * after another, and either builds the binding or throws a NullPointerException naming the first
 * id it could not find. Nothing else is stored besides these references and the root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.hookedonplay.decoviewlib.DecoView;

public final class BatteryBoosterRamBoosterBinding implements ViewBinding {
  /**
   * This is the root of the layout, typed as LinearLayout because bind casts to it; getRoot hands
   * it out for attaching to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrow;

  @NonNull
  public final LinearLayout batteryLayout;

  /**
   * This is a different view from batteryLayout above: its id differs only in letter case, and it
   * is bound as a ConstraintLayout rather than a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout batterylayout;

  @NonNull
  public final TextView centree;

  @NonNull
  public final DecoView decoView;

  @NonNull
  public final ConstraintLayout hibernateLayout;

  @NonNull
  public final LinearLayout hideAppTile;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button optbutton;

  @NonNull
  public final LinearLayout removeOptimizelay;

  @NonNull
  public final LinearLayout removeScanlay;

  @NonNull
  public final TextView tvScanning;

  private BatteryBoosterRamBoosterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arrow, @NonNull LinearLayout batteryLayout,
      @NonNull ConstraintLayout batterylayout, @NonNull TextView centree,
      @NonNull DecoView decoView, @NonNull ConstraintLayout hibernateLayout,
      @NonNull LinearLayout hideAppTile, @NonNull LinearLayout linearLayout2,
      @NonNull Button optbutton, @NonNull LinearLayout removeOptimizelay,
      @NonNull LinearLayout removeScanlay, @NonNull TextView tvScanning) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.batteryLayout = batteryLayout;
    this.batterylayout = batterylayout;
    this.centree = centree;
    this.decoView = decoView;
    this.hibernateLayout = hibernateLayout;
    this.hideAppTile = hideAppTile;
    this.linearLayout2 = linearLayout2;
    this.optbutton = optbutton;
    this.removeOptimizelay = removeOptimizelay;
    this.removeScanlay = removeScanlay;
    this.tvScanning = tvScanning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryBoosterRamBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryBoosterRamBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the inflated view rather than the parent.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.battery_booster_ram_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryBoosterRamBoosterBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, leaving id set to the id that failed so
    // the code after the block can name it.
    missingId: {
      id = R.id.arrow;
      LinearLayout arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.batteryLayout;
      LinearLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.batterylayout;
      ConstraintLayout batterylayout = ViewBindings.findChildViewById(rootView, id);
      if (batterylayout == null) {
        break missingId;
      }

      id = R.id.centree;
      TextView centree = ViewBindings.findChildViewById(rootView, id);
      if (centree == null) {
        break missingId;
      }

      id = R.id.decoView;
      // findChildViewById is generic, so the declared type decides the cast: if the view with this
      // id is not a DecoView, a ClassCastException is thrown instead of the missing-id error.
      DecoView decoView = ViewBindings.findChildViewById(rootView, id);
      if (decoView == null) {
        break missingId;
      }

      id = R.id.hibernateLayout;
      ConstraintLayout hibernateLayout = ViewBindings.findChildViewById(rootView, id);
      if (hibernateLayout == null) {
        break missingId;
      }

      id = R.id.hide_app_tile;
      LinearLayout hideAppTile = ViewBindings.findChildViewById(rootView, id);
      if (hideAppTile == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.optbutton;
      Button optbutton = ViewBindings.findChildViewById(rootView, id);
      if (optbutton == null) {
        break missingId;
      }

      id = R.id.remove_optimizelay;
      LinearLayout removeOptimizelay = ViewBindings.findChildViewById(rootView, id);
      if (removeOptimizelay == null) {
        break missingId;
      }

      id = R.id.remove_scanlay;
      LinearLayout removeScanlay = ViewBindings.findChildViewById(rootView, id);
      if (removeScanlay == null) {
        break missingId;
      }

      id = R.id.tv_scanning;
      TextView tvScanning = ViewBindings.findChildViewById(rootView, id);
      if (tvScanning == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BatteryBoosterRamBoosterBinding((LinearLayout) rootView, arrow, batteryLayout,
          batterylayout, centree, decoView, hibernateLayout, hideAppTile, linearLayout2, optbutton,
          removeOptimizelay, removeScanlay, tvScanning);
    }
    // For example, with hibernateLayout and tvScanning both absent, the lookups stop at
    // hibernateLayout, so the message names only that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
