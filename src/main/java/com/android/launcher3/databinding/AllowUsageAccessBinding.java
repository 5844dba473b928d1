/*
 * Gives typed access to three views of the allow_usage_access layout through a data-binding base
 * class. Every public inflate and bind entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.allow_usage_access, so the layout id is fixed here and
 * callers only choose the parent and the binding component.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class AllowUsageAccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView imageDescription;

  @NonNull
  public final TextView tvAllow;

  /**
   * Subclasses supply the views already located; the three final fields are set once here, after
   * the base constructor has recorded the component, root and local field count.
   */
  protected AllowUsageAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, AppCompatImageView imageDescription, TextView tvAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imageDescription = imageDescription;
    this.tvAllow = tvAllow;
  }

  @NonNull
  public static AllowUsageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument fill it in with
    // DataBindingUtil.getDefaultComponent(), so both paths end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllowUsageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllowUsageAccessBinding>inflateInternal(inflater, R.layout.allow_usage_access, root, attachToRoot, component);
  }

  @NonNull
  public static AllowUsageAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllowUsageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<AllowUsageAccessBinding>inflateInternal(inflater, R.layout.allow_usage_access, null, false, component);
  }

  public static AllowUsageAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllowUsageAccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllowUsageAccessBinding)bind(component, view, R.layout.allow_usage_access);
  }
}
