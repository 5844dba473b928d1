package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/**
 * Binding for activity_create_new_pattern: an empty FrameLayout root, no views and no variables.
 */
public abstract class ActivityCreateNewPatternBinding extends ViewDataBinding {
  protected ActivityCreateNewPatternBinding(Object _bindingComponent, View _root, int
      _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCreateNewPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateNewPatternBinding>inflateInternal(inflater, R.layout.activity_create_new_pattern, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNewPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateNewPatternBinding>inflateInternal(inflater, R.layout.activity_create_new_pattern, null, false, component);
  }

  @NonNull
  public static ActivityCreateNewPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewPatternBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateNewPatternBinding)bind(component, view, R.layout.activity_create_new_pattern);
  }
}
