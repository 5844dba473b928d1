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
 * Binding for activity_pattern_overlay: an empty FrameLayout root, no views and no variables.
 */
public abstract class ActivityPatternOverlayBinding extends ViewDataBinding {
  protected ActivityPatternOverlayBinding(Object _bindingComponent, View _root, int
      _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPatternOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatternOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatternOverlayBinding>inflateInternal(inflater, R.layout.activity_pattern_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatternOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatternOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatternOverlayBinding>inflateInternal(inflater, R.layout.activity_pattern_overlay, null, false, component);
  }

  @NonNull
  public static ActivityPatternOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatternOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatternOverlayBinding)bind(component, view, R.layout.activity_pattern_overlay);
  }
}
