/*
 * Abstract data-binding base for a gallery image cell, holding a CardView background, a selection
 * checkbox and an ImageView. Static factories inflate R.layout.item_gallery_image or bind an
 * existing view, and always go through ViewDataBinding with a binding component. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-typed versions, so each overload resolves to the same layout id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView bgImg;

  @NonNull
  public final CheckBox chkSelected;

  @NonNull
  public final ImageView imageView;

  /**
   * Only subclasses call this; the component, root and local field count go to ViewDataBinding
   * first, and the three views are then kept in final fields.
   */
  protected ItemGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bgImg, CheckBox chkSelected, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.chkSelected = chkSelected;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag together with the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout under root and returns it as this binding type;
    // attachToRoot decides whether the cell is added to root.
    return ViewDataBinding.<ItemGalleryImageBinding>inflateInternal(inflater, R.layout.item_gallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the result is unattached, because the two-argument overload passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the cell's layout params do not come from any container.
    return ViewDataBinding.<ItemGalleryImageBinding>inflateInternal(inflater, R.layout.item_gallery_image, null, false, component);
  }

  public static ItemGalleryImageBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for the gallery layout id.
    return (ItemGalleryImageBinding)bind(component, view, R.layout.item_gallery_image);
  }
}
