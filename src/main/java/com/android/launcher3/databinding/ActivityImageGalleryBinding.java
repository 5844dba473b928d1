/*
 * Declares the typed handle to the image gallery activity layout. It holds final references to the
 * app bar, the set-wallpaper button, the toolbar and the slideshow list, plus the bindable
 * GalleryImageViewModel that drives them. Every static inflate and bind factory ends in the data
 * binding library, which inflates or adopts the activity_image_gallery layout and returns the
 * concrete binding registered for it. The overloads without a component pass the library's default
 * component. Callers then hand the model in through setViewModel, which the concrete binding
 * implements.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.android.launcher3.wallpaper.GalleryImageViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnSetWallpaper;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView rvDailySlideShow;

  /**
   * Read back by getViewModel as stored; it stays null until setViewModel is called.
   */
  @Bindable
  protected GalleryImageViewModel mViewModel;

  protected ActivityImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView btnSetWallpaper, Toolbar myToolbar,
      RecyclerView rvDailySlideShow) {
    // The base constructor takes the number of observable fields the concrete binding will track;
    // the view references are then stored in final fields, so they stay fixed for the binding's
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSetWallpaper = btnSetWallpaper;
    this.myToolbar = myToolbar;
    this.rvDailySlideShow = rvDailySlideShow;
  }

  public abstract void setViewModel(@Nullable GalleryImageViewModel viewModel);

  @Nullable
  public GalleryImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so binding adapters come from whatever
    // component the app registered as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_image_gallery with root and attachToRoot passed through as LayoutInflater
    // uses them, then returns the binding the library registered for that layout.
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, null, false, component);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_image_gallery layout; the cast holds because the library
    // creates the binding class registered for that layout.
    return (ActivityImageGalleryBinding)bind(component, view, R.layout.activity_image_gallery);
  }
}
