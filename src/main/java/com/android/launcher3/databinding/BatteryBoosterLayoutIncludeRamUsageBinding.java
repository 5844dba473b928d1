/*
 * Holds direct references to the views of the RAM usage layout, so callers can read and set them
 * without repeated id lookups. Either inflate method inflates the layout and passes its root to
 * bind. bind finds all eleven required children by id in a fixed order and returns a binding only
 * when every one is present. The first absent child ends the search with a NullPointerException
 * naming its id, and getRoot returns the same ConstraintLayout that bind received.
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

public final class BatteryBoosterLayoutIncludeRamUsageBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout, and it is what getRoot returns for
   * adding this layout to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appsfreed;

  @NonNull
  public final TextView appsused;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final AppCompatImageView ivProcess;

  @NonNull
  public final AppCompatImageView ivRam;

  @NonNull
  public final TextView totalram;

  @NonNull
  public final TextView tvLabelRamUsage;

  @NonNull
  public final TextView tvLabelRunningProcess;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvRamUsagePercentange;

  @NonNull
  public final TextView usedram;

  private BatteryBoosterLayoutIncludeRamUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appsfreed, @NonNull TextView appsused, @NonNull Guideline centerGuideLine,
      @NonNull AppCompatImageView ivProcess, @NonNull AppCompatImageView ivRam,
      @NonNull TextView totalram, @NonNull TextView tvLabelRamUsage,
      @NonNull TextView tvLabelRunningProcess, @NonNull TextView tvProcess,
      @NonNull TextView tvRamUsagePercentange, @NonNull TextView usedram) {
    this.rootView = rootView;
    this.appsfreed = appsfreed;
    this.appsused = appsused;
    this.centerGuideLine = centerGuideLine;
    this.ivProcess = ivProcess;
    this.ivRam = ivRam;
    this.totalram = totalram;
    this.tvLabelRamUsage = tvLabelRamUsage;
    this.tvLabelRunningProcess = tvLabelRunningProcess;
    this.tvProcess = tvProcess;
    this.tvRamUsagePercentange = tvRamUsagePercentange;
    this.usedram = usedram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryBoosterLayoutIncludeRamUsageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryBoosterLayoutIncludeRamUsageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater.inflate returns the parent
    // instead of the inflated view when asked to attach. The parent is still used to build the
    // root's layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.battery_booster__layout_include_ram_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryBoosterLayoutIncludeRamUsageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing, and reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.appsfreed;
      TextView appsfreed = ViewBindings.findChildViewById(rootView, id);
      if (appsfreed == null) {
        break missingId;
      }

      id = R.id.appsused;
      TextView appsused = ViewBindings.findChildViewById(rootView, id);
      if (appsused == null) {
        break missingId;
      }

      id = R.id.centerGuideLine;
      Guideline centerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.iv_process;
      AppCompatImageView ivProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivProcess == null) {
        break missingId;
      }

      id = R.id.iv_ram;
      AppCompatImageView ivRam = ViewBindings.findChildViewById(rootView, id);
      if (ivRam == null) {
        break missingId;
      }

      id = R.id.totalram;
      TextView totalram = ViewBindings.findChildViewById(rootView, id);
      if (totalram == null) {
        break missingId;
      }

      id = R.id.tv_label_ram_usage;
      TextView tvLabelRamUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRamUsage == null) {
        break missingId;
      }

      id = R.id.tv_label_running_process;
      TextView tvLabelRunningProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRunningProcess == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_ram_usage_percentange;
      TextView tvRamUsagePercentange = ViewBindings.findChildViewById(rootView, id);
      if (tvRamUsagePercentange == null) {
        break missingId;
      }

      id = R.id.usedram;
      TextView usedram = ViewBindings.findChildViewById(rootView, id);
      if (usedram == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new BatteryBoosterLayoutIncludeRamUsageBinding((ConstraintLayout) rootView,
          appsfreed, appsused, centerGuideLine, ivProcess, ivRam, totalram, tvLabelRamUsage,
          tvLabelRunningProcess, tvProcess, tvRamUsagePercentange, usedram);
    }
    // Only the first missing id in lookup order is reported. If tv_process and usedram were both
    // absent, the search stops at tv_process and the message holds the full resource name of
    // R.id.tv_process.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
