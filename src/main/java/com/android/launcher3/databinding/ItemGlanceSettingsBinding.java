/*
 * Abstract data-binding base for the glance settings item, whose single view is a button. The
 * static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_glance_settings. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and call the deprecated Object-typed ones.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemGlanceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGlanceSetting;

  /**
   * Protected constructor for subclasses; ViewDataBinding receives the component, root and local
   * field count before the button field is assigned.
   */
  protected ItemGlanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGlanceSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGlanceSetting = btnGlanceSetting;
  }

  @NonNull
  public static ItemGlanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGlanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload can only produce the glance settings item;
    // attachToRoot alone decides whether it joins root.
    return ViewDataBinding.<ItemGlanceSettingsBinding>inflateInternal(inflater, R.layout.item_glance_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGlanceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads through the component overload below to null and false, so the button's root comes
    // back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGlanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no container-derived layout params.
    return ViewDataBinding.<ItemGlanceSettingsBinding>inflateInternal(inflater, R.layout.item_glance_settings, null, false, component);
  }

  public static ItemGlanceSettingsBinding bind(@NonNull View view) {
    // Reads the default component at call time, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGlanceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to the concrete binding type.
    return (ItemGlanceSettingsBinding)bind(component, view, R.layout.item_glance_settings);
  }
}
