package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.android.launcher3.wallpaper.CustomSlideShowViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for activity_custom_slide_show. The set-wallpaper button follows the view model (see the
 * Impl); the other views are plain references.
 */
public abstract class ActivityCustomSlideShowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnSetWallpaper;

  @NonNull
  public final RelativeLayout lblDailySlideShow;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView rvDailySlideShow;

  @NonNull
  public final SwitchCompat swTurnOnSlideshow;

  @NonNull
  public final TextView tvNoInternet;

  @Bindable
  protected CustomSlideShowViewModel mViewModel;

  protected ActivityCustomSlideShowBinding(Object _bindingComponent, View _root, int
      _localFieldCount, AppBarLayout appBar, TextView btnSetWallpaper, RelativeLayout
      lblDailySlideShow, Toolbar myToolbar, RecyclerView rvDailySlideShow, SwitchCompat
      swTurnOnSlideshow, TextView tvNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSetWallpaper = btnSetWallpaper;
    this.lblDailySlideShow = lblDailySlideShow;
    this.myToolbar = myToolbar;
    this.rvDailySlideShow = rvDailySlideShow;
    this.swTurnOnSlideshow = swTurnOnSlideshow;
    this.tvNoInternet = tvNoInternet;
  }

  public abstract void setViewModel(@Nullable CustomSlideShowViewModel viewModel);

  @Nullable
  public CustomSlideShowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomSlideShowBinding>inflateInternal(inflater, R.layout.activity_custom_slide_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomSlideShowBinding>inflateInternal(inflater, R.layout.activity_custom_slide_show, null, false, component);
  }

  @NonNull
  public static ActivityCustomSlideShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomSlideShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomSlideShowBinding)bind(component, view, R.layout.activity_custom_slide_show);
  }
}
