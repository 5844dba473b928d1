/*
 * Declares the data-binding class for a main activity layout with a content container frame and a
 * toolbar. The class is abstract, so instances come only from the static inflate and bind methods,
 * which hand the layout id to ViewDataBinding to build and bind the view tree. The non-deprecated
 * overloads fill in the default binding component from DataBindingUtil and forward to the
 * deprecated overloads that take one explicitly.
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

public abstract class WorkmodeMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  protected WorkmodeMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WorkmodeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the root is attached to the parent is left to ViewDataBinding through attachToRoot,
    // rather than done by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkmodeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkmodeMainActivityBinding>inflateInternal(inflater, R.layout.workmode_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WorkmodeMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkmodeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, matching the single-argument inflate, so the caller
    // places the returned root itself.
    return ViewDataBinding.<WorkmodeMainActivityBinding>inflateInternal(inflater, R.layout.workmode_main_activity, null, false, component);
  }

  @NonNull
  public static WorkmodeMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkmodeMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the returned value
    // is cast to this class.
    return (WorkmodeMainActivityBinding)bind(component, view, R.layout.workmode_main_activity);
  }
}
