/*
 * Holds typed references to the views of the schedule screen layout, plus the bindable schedule
 * view model, and offers factory methods that either inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload ends in the data binding library with
 * the layout id workmode_activity_schedule, using the default binding component when none is
 * given. Storing a view model and turning its observable fields into view updates is left to a
 * concrete subclass, which implements setViewModel.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.telrotec.launcher.modules.workmode.schedule.ScheduleViewModel;

abstract public class WorkmodeActivityScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveSchedule;

  @NonNull
  public final Switch chkAllDay;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLabelDays;

  @NonNull
  public final TextView tvLabelEndTime;

  @NonNull
  public final TextView tvLabelStarttime;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final TextView tvScheduleValue;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * The subclass passes the views it resolved from the inflated layout in this parameter order,
   * along with how many observable fields it tracks; the superclass keeps the component and root.
   */
  protected WorkmodeActivityScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveSchedule, Switch chkAllDay, View divider,
      ConstraintLayout main, Toolbar toolbar, TextView tvDays, TextView tvEndTime,
      TextView tvLabelDays, TextView tvLabelEndTime, TextView tvLabelStarttime,
      TextView tvScheduleTitle, TextView tvScheduleValue, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveSchedule = btnSaveSchedule;
    this.chkAllDay = chkAllDay;
    this.divider = divider;
    this.main = main;
    this.toolbar = toolbar;
    this.tvDays = tvDays;
    this.tvEndTime = tvEndTime;
    this.tvLabelDays = tvLabelDays;
    this.tvLabelEndTime = tvLabelEndTime;
    this.tvLabelStarttime = tvLabelStarttime;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvScheduleValue = tvScheduleValue;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implementations store the model and schedule a rebind so the views show its values; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkmodeActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so root and attachToRoot keep their usual inflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkmodeActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkmodeActivityScheduleBinding>inflateInternal(inflater, R.layout.workmode_activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static WorkmodeActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated layout is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkmodeActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkmodeActivityScheduleBinding>inflateInternal(inflater, R.layout.workmode_activity_schedule, null, false, component);
  }

  /**
   * The view must come from the workmode_activity_schedule layout, because that layout id selects
   * the binding; the result is cast to this type.
   */
  public static WorkmodeActivityScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkmodeActivityScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WorkmodeActivityScheduleBinding)bind(component, view, R.layout.workmode_activity_schedule);
  }
}
