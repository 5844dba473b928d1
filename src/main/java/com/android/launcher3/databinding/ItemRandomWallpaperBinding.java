/*
 * Abstract data-binding base for a random wallpaper tile, holding a plain overlay View, a
 * ShapeableImageView and a TextView. Static factories inflate R.layout.item_random_wallpaper or
 * bind an existing view, all by way of ViewDataBinding with a binding component. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-typed versions, so each one ends at the same layout id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRandomWallpaperBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on this overlay.
   */
  @NonNull
  public final View blackLayer;

  @NonNull
  public final ShapeableImageView randomWallpaperImage;

  @NonNull
  public final TextView type;

  /**
   * Subclasses call this protected constructor; ViewDataBinding gets the component, root and local
   * field count before the three views are stored.
   */
  protected ItemRandomWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackLayer, ShapeableImageView randomWallpaperImage, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackLayer = blackLayer;
    this.randomWallpaperImage = randomWallpaperImage;
    this.type = type;
  }

  @NonNull
  public static ItemRandomWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the current default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRandomWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, so the tile is added to root only
    // when the flag is true.
    return ViewDataBinding.<ItemRandomWallpaperBinding>inflateInternal(inflater, R.layout.item_random_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRandomWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to null and false through the component overload, so the tile is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRandomWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tile's layout params do not come from any container.
    return ViewDataBinding.<ItemRandomWallpaperBinding>inflateInternal(inflater, R.layout.item_random_wallpaper, null, false, component);
  }

  public static ItemRandomWallpaperBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRandomWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for this layout id to the concrete type.
    return (ItemRandomWallpaperBinding)bind(component, view, R.layout.item_random_wallpaper);
  }
}
