/*
 * Binds the battery_booster_activity_battery_booster layout, with a ScrollView root, to ten
 * fields: eight direct child views and two bindings for included sub-layouts. bind looks up each
 * id in order; for the two included layouts it finds their root view and passes it to that
 * layout's own binding class's bind, storing the resulting binding instead of the view. The holder
 * is built only when every lookup succeeds, otherwise a NullPointerException names the first id
 * that was missing.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.hookedonplay.decoviewlib.DecoView;

public final class BatteryBoosterActivityBatteryBoosterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline centerGuidline;

  @NonNull
  public final TextView centree;

  @NonNull
  public final CardView cvHibernate;

  @NonNull
  public final DecoView decoView;

  @NonNull
  public final AppCompatImageView ivHibernate;

  /**
   * Holds a binding for an included layout, not the included View itself.
   */
  @NonNull
  public final BatteryBoosterLayoutIncludeRamUsageBinding layoutBatteryBooster;

  @NonNull
  public final Button optbutton;

  @NonNull
  public final MoreToolbarBinding tbar;

  @NonNull
  public final TextView tvLabelHibernateApps;

  @NonNull
  public final TextView tvScanning;

  /**
   * Receives the included layouts as bindings already built, so by the time this runs both nested
   * bind calls have returned.
   */
  private BatteryBoosterActivityBatteryBoosterBinding(@NonNull ScrollView rootView,
      @NonNull Guideline centerGuidline, @NonNull TextView centree, @NonNull CardView cvHibernate,
      @NonNull DecoView decoView, @NonNull AppCompatImageView ivHibernate,
      @NonNull BatteryBoosterLayoutIncludeRamUsageBinding layoutBatteryBooster,
      @NonNull Button optbutton, @NonNull MoreToolbarBinding tbar,
      @NonNull TextView tvLabelHibernateApps, @NonNull TextView tvScanning) {
    this.rootView = rootView;
    this.centerGuidline = centerGuidline;
    this.centree = centree;
    this.cvHibernate = cvHibernate;
    this.decoView = decoView;
    this.ivHibernate = ivHibernate;
    this.layoutBatteryBooster = layoutBatteryBooster;
    this.optbutton = optbutton;
    this.tbar = tbar;
    this.tvLabelHibernateApps = tvLabelHibernateApps;
    this.tvScanning = tvScanning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryBoosterActivityBatteryBoosterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryBoosterActivityBatteryBoosterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the root is added to parent below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.battery_booster_activity_battery_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryBoosterActivityBatteryBoosterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id is updated before every lookup, including the two include roots, so a break always
    // reports the id whose lookup returned null.
    missingId: {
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

      id = R.id.iv_hibernate;
      AppCompatImageView ivHibernate = ViewBindings.findChildViewById(rootView, id);
      if (ivHibernate == null) {
        break missingId;
      }

      id = R.id.layout_battery_booster;
      // Looked up as a plain View because the stored field is a binding built from it in the next
      // steps.
      View layoutBatteryBooster = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryBooster == null) {
        break missingId;
      }
      // Runs before the later ids are checked, so this nested bind has already run even if a later
      // lookup then breaks out.
      BatteryBoosterLayoutIncludeRamUsageBinding binding_layoutBatteryBooster = BatteryBoosterLayoutIncludeRamUsageBinding.bind(layoutBatteryBooster);

      id = R.id.optbutton;
      Button optbutton = ViewBindings.findChildViewById(rootView, id);
      if (optbutton == null) {
        break missingId;
      }

      id = R.id.tbar;
      View tbar = ViewBindings.findChildViewById(rootView, id);
      if (tbar == null) {
        break missingId;
      }
      // Same two-step pattern as layoutBatteryBooster: locate the include's root by id, then wrap
      // it in its binding.
      MoreToolbarBinding binding_tbar = MoreToolbarBinding.bind(tbar);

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

      // Only reached when all ten lookups returned views; the ScrollView cast applies to the root
      // itself, which is not looked up.
      return new BatteryBoosterActivityBatteryBoosterBinding((ScrollView) rootView, centerGuidline,
          centree, cvHibernate, decoView, ivHibernate, binding_layoutBatteryBooster, optbutton,
          binding_tbar, tvLabelHibernateApps, tvScanning);
    }
    // The message uses the resource name of the last id assigned, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
