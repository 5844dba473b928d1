/*
 * Declares the two handles of the image picker layout: a ShapeableImageView for the background
 * image and a TextView. It also provides static factories that return a concrete binding for
 * R.layout.layout_image_picker. Every inflate overload ends in inflateInternal and every bind
 * overload in ViewDataBinding.bind, both keyed by that layout id. They use the DataBindingUtil
 * default component unless one is given.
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

public abstract class LayoutImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgImage;

  @NonNull
  public final TextView text;

  /**
   * Fields are assigned once here, by the subclass that located the views.
   */
  protected LayoutImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bgImage, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.text = text;
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImagePickerBinding>inflateInternal(inflater, R.layout.layout_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, so the caller must add it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImagePickerBinding>inflateInternal(inflater, R.layout.layout_image_picker, null, false, component);
  }

  public static LayoutImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from this layout id.
    return (LayoutImagePickerBinding)bind(component, view, R.layout.layout_image_picker);
  }
}
