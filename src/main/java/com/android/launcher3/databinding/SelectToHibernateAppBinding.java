/*
 * Abstract data-binding holder for the select_to_hibernate_app layout: a checkbox, an app icon, a
 * name and their parent layout, plus the bound AppSelectInfo item. Subclasses store the item
 * through setAppInfo, which drives what the views show, and getAppInfo reads it back. Overloads
 * without a component fetch DataBindingUtil's default, and the component-taking ones pass the
 * layout id to ViewDataBinding to create or find the concrete instance.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.telrotec.launcher.modules.batterybooster.callbacks.AppSelectInfo;

public abstract class SelectToHibernateAppBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ConstraintLayout parentSelectToHibernateApps;

  @NonNull
  public final TextView tvAppName;

  @Bindable
  protected AppSelectInfo mAppInfo;

  protected SelectToHibernateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView ivAppIcon, ConstraintLayout parentSelectToHibernateApps,
      TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivAppIcon = ivAppIcon;
    this.parentSelectToHibernateApps = parentSelectToHibernateApps;
    this.tvAppName = tvAppName;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted and leaves the views
   * unchecked and empty.
   */
  public abstract void setAppInfo(@Nullable AppSelectInfo appInfo);

  @Nullable
  public AppSelectInfo getAppInfo() {
    // Returns whatever was last set, including null, without triggering a rebind.
    return mAppInfo;
  }

  @NonNull
  public static SelectToHibernateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; not meant to be used directly.
   */
  @NonNull
  @Deprecated
  public static SelectToHibernateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged alongside the select_to_hibernate_app layout
    // id.
    return ViewDataBinding.<SelectToHibernateAppBinding>inflateInternal(inflater, R.layout.select_to_hibernate_app, root, attachToRoot, component);
  }

  @NonNull
  public static SelectToHibernateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; not meant to be used directly.
   */
  @NonNull
  @Deprecated
  public static SelectToHibernateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<SelectToHibernateAppBinding>inflateInternal(inflater, R.layout.select_to_hibernate_app, null, false, component);
  }

  public static SelectToHibernateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; not meant to be used directly.
   */
  @Deprecated
  public static SelectToHibernateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from select_to_hibernate_app.
    return (SelectToHibernateAppBinding)bind(component, view, R.layout.select_to_hibernate_app);
  }
}
