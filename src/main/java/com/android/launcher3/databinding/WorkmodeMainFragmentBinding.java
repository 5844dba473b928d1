/*
 * Declares the data-binding class for the work-mode main screen layout. It exposes the layout's
 * buttons, schedule views, distracting-apps list and containers as typed fields, plus a bindable
 * MainViewModel. Instances are built only through the static inflate and bind methods, which pass
 * R.layout.workmode_main_fragment to ViewDataBinding. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated ones. The view model
 * is held in mViewModel, read through getViewModel and written by the abstract setViewModel, which
 * a concrete subclass provides.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.telrotec.launcher.modules.workmode.workmode.MainViewModel;

public abstract class WorkmodeMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddEditSchedules;

  @NonNull
  public final Button btnOnOffWorkMode;

  @NonNull
  public final AppCompatImageView ivDays;

  @NonNull
  public final AppCompatImageView ivHours;

  @NonNull
  public final LinearLayout layoutAddSchedule;

  @NonNull
  public final ConstraintLayout layoutViewSchedule;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvDistractingApps;

  @NonNull
  public final LinearLayout scheduleContainerView;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final TextView tvSelectedShedulesDay;

  @NonNull
  public final TextView txtSchedulesInfo;

  @NonNull
  public final TextView txtSelectAll;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout workMode;

  @Bindable
  protected MainViewModel mViewModel;

  protected WorkmodeMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddEditSchedules, Button btnOnOffWorkMode, AppCompatImageView ivDays,
      AppCompatImageView ivHours, LinearLayout layoutAddSchedule,
      ConstraintLayout layoutViewSchedule, ConstraintLayout main, RecyclerView rvDistractingApps,
      LinearLayout scheduleContainerView, TextView tvScheduleTime, TextView tvScheduleTitle,
      TextView tvSelectedShedulesDay, TextView txtSchedulesInfo, TextView txtSelectAll,
      TextView txtTitle, LinearLayout workMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEditSchedules = btnAddEditSchedules;
    this.btnOnOffWorkMode = btnOnOffWorkMode;
    this.ivDays = ivDays;
    this.ivHours = ivHours;
    this.layoutAddSchedule = layoutAddSchedule;
    this.layoutViewSchedule = layoutViewSchedule;
    this.main = main;
    this.rvDistractingApps = rvDistractingApps;
    this.scheduleContainerView = scheduleContainerView;
    this.tvScheduleTime = tvScheduleTime;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvSelectedShedulesDay = tvSelectedShedulesDay;
    this.txtSchedulesInfo = txtSchedulesInfo;
    this.txtSelectAll = txtSelectAll;
    this.txtTitle = txtTitle;
    this.workMode = workMode;
  }

  /**
   * Abstract, so storing the model and refreshing the bound expressions is left to the subclass;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkmodeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot go straight to ViewDataBinding, so attaching is decided by that
    // flag rather than done by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkmodeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkmodeMainFragmentBinding>inflateInternal(inflater, R.layout.workmode_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkmodeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkmodeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<WorkmodeMainFragmentBinding>inflateInternal(inflater, R.layout.workmode_main_fragment, null, false, component);
  }

  @NonNull
  public static WorkmodeMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkmodeMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the given view; the result
    // is cast to this class.
    return (WorkmodeMainFragmentBinding)bind(component, view, R.layout.workmode_main_fragment);
  }
}
