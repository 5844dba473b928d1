/*
 * Binds the app_drawer_menu layout to twenty typed child views plus its ConstraintLayout root.
 * Each inflate overload ends in bind, which looks up every child by id in field order and only
 * constructs the holder once all twenty are found. Because the constructor is private, bind is the
 * only way to get an instance, so every field on a returned object is non-null. A missing child
 * stops construction with a NullPointerException naming the first id that failed, rather than
 * leaving a field unset.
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

public final class AppDrawerMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAccelSettings;

  @NonNull
  public final ConstraintLayout btnHideApps;

  @NonNull
  public final ConstraintLayout btnParentalFeature;

  @NonNull
  public final ConstraintLayout btnToggleAppDrawer;

  @NonNull
  public final ConstraintLayout btnVpnFeature;

  /**
   * Guidelines are required too: bind fails if any of the four numbered ones or vpnGuideline is
   * absent from the layout.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatImageView imgAccelSettings;

  @NonNull
  public final AppCompatImageView imgHideApps;

  @NonNull
  public final AppCompatImageView imgParentalFeature;

  @NonNull
  public final AppCompatImageView imgToggleAppDrawer;

  @NonNull
  public final AppCompatImageView imgVpnFeature;

  @NonNull
  public final TextView textAccelSettings;

  @NonNull
  public final TextView textHideApps;

  @NonNull
  public final TextView textParentalFeature;

  @NonNull
  public final TextView textToggleAppDrawer;

  @NonNull
  public final TextView textVpnFeature;

  @NonNull
  public final Guideline vpnGuideline;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the arguments in the same
   * order bind passes them.
   */
  private AppDrawerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAccelSettings, @NonNull ConstraintLayout btnHideApps,
      @NonNull ConstraintLayout btnParentalFeature, @NonNull ConstraintLayout btnToggleAppDrawer,
      @NonNull ConstraintLayout btnVpnFeature, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline6,
      @NonNull AppCompatImageView imgAccelSettings, @NonNull AppCompatImageView imgHideApps,
      @NonNull AppCompatImageView imgParentalFeature,
      @NonNull AppCompatImageView imgToggleAppDrawer, @NonNull AppCompatImageView imgVpnFeature,
      @NonNull TextView textAccelSettings, @NonNull TextView textHideApps,
      @NonNull TextView textParentalFeature, @NonNull TextView textToggleAppDrawer,
      @NonNull TextView textVpnFeature, @NonNull Guideline vpnGuideline) {
    this.rootView = rootView;
    this.btnAccelSettings = btnAccelSettings;
    this.btnHideApps = btnHideApps;
    this.btnParentalFeature = btnParentalFeature;
    this.btnToggleAppDrawer = btnToggleAppDrawer;
    this.btnVpnFeature = btnVpnFeature;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.imgAccelSettings = imgAccelSettings;
    this.imgHideApps = imgHideApps;
    this.imgParentalFeature = imgParentalFeature;
    this.imgToggleAppDrawer = imgToggleAppDrawer;
    this.imgVpnFeature = imgVpnFeature;
    this.textAccelSettings = textAccelSettings;
    this.textHideApps = textHideApps;
    this.textParentalFeature = textParentalFeature;
    this.textToggleAppDrawer = textToggleAppDrawer;
    this.textVpnFeature = textVpnFeature;
    this.vpnGuideline = vpnGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false the tree comes back detached, and the root's
    // layout_ attributes have no parent to be turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but always with attach false, so parent can supply layout parameters
    // for the root while attaching, if asked for, is done separately below; attachToParent true
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.app_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static AppDrawerMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id is
    // assigned before each lookup, so on a break it still holds the id that was not found.
    // Example: if btn_hide_apps is absent, btn_accel_settings passes, id becomes
    // R.id.btn_hide_apps, that lookup returns null, and this id reaches getResourceName.
    missingId: {
      id = R.id.btn_accel_settings;
      // A null result is the only failure signal checked here; a view of the wrong class with this
      // id fails at this assignment with ClassCastException instead.
      ConstraintLayout btnAccelSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnAccelSettings == null) {
        break missingId;
      }

      id = R.id.btn_hide_apps;
      ConstraintLayout btnHideApps = ViewBindings.findChildViewById(rootView, id);
      if (btnHideApps == null) {
        break missingId;
      }

      id = R.id.btn_parental_feature;
      ConstraintLayout btnParentalFeature = ViewBindings.findChildViewById(rootView, id);
      if (btnParentalFeature == null) {
        break missingId;
      }

      id = R.id.btn_toggle_app_drawer;
      ConstraintLayout btnToggleAppDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleAppDrawer == null) {
        break missingId;
      }

      id = R.id.btn_vpn_feature;
      ConstraintLayout btnVpnFeature = ViewBindings.findChildViewById(rootView, id);
      if (btnVpnFeature == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing, since only the
      // first is named.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.img_accel_settings;
      AppCompatImageView imgAccelSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgAccelSettings == null) {
        break missingId;
      }

      id = R.id.img_hide_apps;
      AppCompatImageView imgHideApps = ViewBindings.findChildViewById(rootView, id);
      if (imgHideApps == null) {
        break missingId;
      }

      id = R.id.img_parental_feature;
      AppCompatImageView imgParentalFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgParentalFeature == null) {
        break missingId;
      }

      id = R.id.img_toggle_app_drawer;
      AppCompatImageView imgToggleAppDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgToggleAppDrawer == null) {
        break missingId;
      }

      id = R.id.img_vpn_feature;
      AppCompatImageView imgVpnFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgVpnFeature == null) {
        break missingId;
      }

      id = R.id.text_accel_settings;
      TextView textAccelSettings = ViewBindings.findChildViewById(rootView, id);
      if (textAccelSettings == null) {
        break missingId;
      }

      id = R.id.text_hide_apps;
      TextView textHideApps = ViewBindings.findChildViewById(rootView, id);
      if (textHideApps == null) {
        break missingId;
      }

      id = R.id.text_parental_feature;
      TextView textParentalFeature = ViewBindings.findChildViewById(rootView, id);
      if (textParentalFeature == null) {
        break missingId;
      }

      id = R.id.text_toggle_app_drawer;
      TextView textToggleAppDrawer = ViewBindings.findChildViewById(rootView, id);
      if (textToggleAppDrawer == null) {
        break missingId;
      }

      id = R.id.text_vpn_feature;
      TextView textVpnFeature = ViewBindings.findChildViewById(rootView, id);
      if (textVpnFeature == null) {
        break missingId;
      }

      id = R.id.vpnGuideline;
      Guideline vpnGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vpnGuideline == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The root itself is cast rather than
      // looked up, so a root of another type throws ClassCastException here instead of the
      // missing-view error.
      return new AppDrawerMenuBinding((ConstraintLayout) rootView, btnAccelSettings, btnHideApps,
          btnParentalFeature, btnToggleAppDrawer, btnVpnFeature, guideline2, guideline3, guideline4,
          guideline6, imgAccelSettings, imgHideApps, imgParentalFeature, imgToggleAppDrawer,
          imgVpnFeature, textAccelSettings, textHideApps, textParentalFeature, textToggleAppDrawer,
          textVpnFeature, vpnGuideline);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate callers receive it directly; no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
