/*
 * Gives typed, final references to the views of the ram_booster layout so callers avoid repeated
 * id lookups. Both inflate overloads inflate the layout unattached, add it to the parent only when
 * asked, and hand the root to bind. bind looks up each required id below that root in a fixed
 * order and wraps the two included layouts in their own binding classes. Only after all lookups
 * succeed does it build the instance through the private constructor. If any id is absent it
 * throws a NullPointerException naming the first one missing, so a partly filled binding is never
 * returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.hookedonplay.decoviewlib.DecoView;

/**
 * Instances hold only view references and keep no other state; every field is set once, in the
 * constructor.
 */
public final class RamBoosterBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appsfreed;

  @NonNull
  public final TextView appsused;

  @NonNull
  public final LinearLayout arrow;

  @NonNull
  public final LinearLayout batteryLayout;

  /**
   * Differs from batteryLayout only by letter case; the two come from the separate ids
   * R.id.batterylayout and R.id.batteryLayout and have different view types, so take care not to
   * swap them.
   */
  @NonNull
  public final ConstraintLayout batterylayout;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline centerGuidline;

  @NonNull
  public final TextView centree;

  @NonNull
  public final CardView cvHibernate;

  @NonNull
  public final DecoView decoView;

  @NonNull
  public final ConstraintLayout hibernateLayout;

  @NonNull
  public final LinearLayout hideAppTile;

  @NonNull
  public final AppCompatImageView ivHibernate;

  /**
   * A nested binding rather than a view: the views of the included layout_battery_booster layout
   * are reached through its own fields.
   */
  @NonNull
  public final BatteryBoosterLayoutIncludeRamUsageBinding layoutBatteryBooster;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button optbutton;

  @NonNull
  public final LinearLayout procesLayout;

  @NonNull
  public final LinearLayout removeOptimizelay;

  @NonNull
  public final LinearLayout removeScanlay;

  /**
   * Also a nested binding, built from the view with id tbar; the toolbar's views are reached
   * through its fields.
   */
  @NonNull
  public final MoreToolbarBinding tbar;

  @NonNull
  public final TextView totalram;

  @NonNull
  public final TextView tvLabelHibernateApps;

  @NonNull
  public final TextView tvScanning;

  @NonNull
  public final TextView usedram;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private RamBoosterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appsfreed,
      @NonNull TextView appsused, @NonNull LinearLayout arrow,
      @NonNull LinearLayout batteryLayout, @NonNull ConstraintLayout batterylayout,
      @NonNull Guideline bottomGuideline, @NonNull Guideline centerGuidline,
      @NonNull TextView centree, @NonNull CardView cvHibernate, @NonNull DecoView decoView,
      @NonNull ConstraintLayout hibernateLayout, @NonNull LinearLayout hideAppTile,
      @NonNull AppCompatImageView ivHibernate, @NonNull
      BatteryBoosterLayoutIncludeRamUsageBinding layoutBatteryBooster,
      @NonNull LinearLayout linearLayout2, @NonNull Button optbutton,
      @NonNull LinearLayout procesLayout, @NonNull LinearLayout removeOptimizelay,
      @NonNull LinearLayout removeScanlay, @NonNull MoreToolbarBinding tbar,
      @NonNull TextView totalram, @NonNull TextView tvLabelHibernateApps,
      @NonNull TextView tvScanning, @NonNull TextView usedram) {
    this.rootView = rootView;
    this.appsfreed = appsfreed;
    this.appsused = appsused;
    this.arrow = arrow;
    this.batteryLayout = batteryLayout;
    this.batterylayout = batterylayout;
    this.bottomGuideline = bottomGuideline;
    this.centerGuidline = centerGuidline;
    this.centree = centree;
    this.cvHibernate = cvHibernate;
    this.decoView = decoView;
    this.hibernateLayout = hibernateLayout;
    this.hideAppTile = hideAppTile;
    this.ivHibernate = ivHibernate;
    this.layoutBatteryBooster = layoutBatteryBooster;
    this.linearLayout2 = linearLayout2;
    this.optbutton = optbutton;
    this.procesLayout = procesLayout;
    this.removeOptimizelay = removeOptimizelay;
    this.removeScanlay = removeScanlay;
    this.tbar = tbar;
    this.totalram = totalram;
    this.tvLabelHibernateApps = tvLabelHibernateApps;
    this.tvScanning = tvScanning;
    this.usedram = usedram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RamBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RamBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater can still use parent to build the root's
    // layout params, while attaching is done separately below; parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.ram_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the inflated root, not the parent, so lookups search only this layout.
    return bind(root);
  }

  @NonNull
  public static RamBoosterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The only normal exit from this block is the return at its end; reaching the code after the
    // block means a lookup failed, and id still holds that lookup's resource id.
    missingId: {
      id = R.id.appsfreed;
      // findChildViewById returns null when no descendant of rootView carries the id, and the
      // check below turns that into a break.
      TextView appsfreed = ViewBindings.findChildViewById(rootView, id);
      if (appsfreed == null) {
        break missingId;
      }

      id = R.id.appsused;
      TextView appsused = ViewBindings.findChildViewById(rootView, id);
      if (appsused == null) {
        break missingId;
      }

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

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.center_guidline;
      Guideline centerGuidline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuidline == null) {
        break missingId;
      }

      id = R.id.centree;
      TextView centree = ViewBindings.findChildViewById(rootView, id);
      if (centree == null) {
        break missingId;
      }

      id = R.id.cv_hibernate;
      CardView cvHibernate = ViewBindings.findChildViewById(rootView, id);
      if (cvHibernate == null) {
        break missingId;
      }

      id = R.id.decoView;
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

      id = R.id.iv_hibernate;
      AppCompatImageView ivHibernate = ViewBindings.findChildViewById(rootView, id);
      if (ivHibernate == null) {
        break missingId;
      }

      id = R.id.layout_battery_booster;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped into
      // a binding right after the null check.
      View layoutBatteryBooster = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryBooster == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included layout and may itself throw for a
      // view missing there, before the remaining ids here are checked.
      BatteryBoosterLayoutIncludeRamUsageBinding binding_layoutBatteryBooster = BatteryBoosterLayoutIncludeRamUsageBinding.bind(layoutBatteryBooster);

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

      id = R.id.procesLayout;
      LinearLayout procesLayout = ViewBindings.findChildViewById(rootView, id);
      if (procesLayout == null) {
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

      id = R.id.tbar;
      View tbar = ViewBindings.findChildViewById(rootView, id);
      if (tbar == null) {
        break missingId;
      }
      // The toolbar view becomes a MoreToolbarBinding, and that class checks its own child views.
      MoreToolbarBinding binding_tbar = MoreToolbarBinding.bind(tbar);

      id = R.id.totalram;
      TextView totalram = ViewBindings.findChildViewById(rootView, id);
      if (totalram == null) {
        break missingId;
      }

      id = R.id.tv_label_hibernate_apps;
      TextView tvLabelHibernateApps = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHibernateApps == null) {
        break missingId;
      }

      id = R.id.tv_scanning;
      TextView tvScanning = ViewBindings.findChildViewById(rootView, id);
      if (tvScanning == null) {
        break missingId;
      }

      id = R.id.usedram;
      TextView usedram = ViewBindings.findChildViewById(rootView, id);
      if (usedram == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new RamBoosterBinding((ConstraintLayout) rootView, appsfreed, appsused, arrow,
          batteryLayout, batterylayout, bottomGuideline, centerGuidline, centree, cvHibernate,
          decoView, hibernateLayout, hideAppTile, ivHibernate, binding_layoutBatteryBooster,
          linearLayout2, optbutton, procesLayout, removeOptimizelay, removeScanlay, binding_tbar,
          totalram, tvLabelHibernateApps, tvScanning, usedram);
    }
    // getResourceName turns the integer id into its full resource name in the form
    // package:type/entry, so a failed appsfreed lookup, for example, reports a name ending in
    // id/appsfreed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
