/*
 * Abstract data-binding holder for the settings_activity layout, giving final references to a
 * FrameLayout named settings and a Toolbar. Overloads without a component fetch DataBindingUtil's
 * default and forward to the component-taking ones. Those pass R.layout.settings_activity to
 * ViewDataBinding, which creates or finds the concrete instance.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final Toolbar toolbar;

  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout settings, Toolbar toolbar) {
    // The base binding is set up first; the two views are then stored exactly as they are passed
    // in.
    super(_bindingComponent, _root, _localFieldCount);
    this.settings = settings;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; not meant to be used directly.
   */
  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attaching is left to the inflation call
    // itself.
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; not meant to be used directly.
   */
  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, null, false, component);
  }

  public static SettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; not meant to be used directly.
   */
  @Deprecated
  public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from settings_activity; a binding for another layout
    // throws ClassCastException.
    return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
  }
}
