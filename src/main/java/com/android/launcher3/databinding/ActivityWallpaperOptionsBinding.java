package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.android.launcher3.wallpaper.WallpaperViewModel;

/**
 * Binding for activity_wallpaper_options. The view model is held for the activity; no view
 * expression reads it.
 */
public abstract class ActivityWallpaperOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView rvRandomWallpapers;

  @Bindable
  protected WallpaperViewModel mViewModel;

  protected ActivityWallpaperOptionsBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView bgImg, Button btnSet, ImageView headerImage, RecyclerView
      rvRandomWallpapers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.btnSet = btnSet;
    this.headerImage = headerImage;
    this.rvRandomWallpapers = rvRandomWallpapers;
  }

  public abstract void setViewModel(@Nullable WallpaperViewModel viewModel);

  @Nullable
  public WallpaperViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWallpaperOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperOptionsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperOptionsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_options, null, false, component);
  }

  @NonNull
  public static ActivityWallpaperOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallpaperOptionsBinding)bind(component, view, R.layout.activity_wallpaper_options);
  }
}
