package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/**
 * Binding for activity_random_wallpaper_slideshow: the preview of the random wallpaper, its
 * buttons and the slideshow switch.
 */
public abstract class ActivityRandomWallpaperSlideshowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyRandomWallpaper;

  @NonNull
  public final Button btnLoadNext;

  @NonNull
  public final ImageView imgRandomWallpaper;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final SwitchCompat swTurnOnRandomSlideshow;

  @NonNull
  public final TextView tvNoInternetRandom;

  protected ActivityRandomWallpaperSlideshowBinding(Object _bindingComponent, View _root, int
      _localFieldCount, Button btnApplyRandomWallpaper, Button btnLoadNext, ImageView
      imgRandomWallpaper, Toolbar myToolbar, SwitchCompat swTurnOnRandomSlideshow, TextView
      tvNoInternetRandom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyRandomWallpaper = btnApplyRandomWallpaper;
    this.btnLoadNext = btnLoadNext;
    this.imgRandomWallpaper = imgRandomWallpaper;
    this.myToolbar = myToolbar;
    this.swTurnOnRandomSlideshow = swTurnOnRandomSlideshow;
    this.tvNoInternetRandom = tvNoInternetRandom;
  }

  @NonNull
  public static ActivityRandomWallpaperSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRandomWallpaperSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRandomWallpaperSlideshowBinding>inflateInternal(inflater, R.layout.activity_random_wallpaper_slideshow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRandomWallpaperSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRandomWallpaperSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRandomWallpaperSlideshowBinding>inflateInternal(inflater, R.layout.activity_random_wallpaper_slideshow, null, false, component);
  }

  @NonNull
  public static ActivityRandomWallpaperSlideshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRandomWallpaperSlideshowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRandomWallpaperSlideshowBinding)bind(component, view, R.layout.activity_random_wallpaper_slideshow);
  }
}
