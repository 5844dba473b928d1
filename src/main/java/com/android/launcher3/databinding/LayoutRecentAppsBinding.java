/*
 * Wraps the recent-apps layout in a data-binding object whose final fields expose its container,
 * the empty-state text, the app list, a second text view and a plain view. Callers get an instance
 * either by inflating the layout with one of the inflate overloads or by wrapping an already
 * inflated root with bind. Overloads without a component argument forward to the deprecated ones,
 * passing DataBindingUtil's default component. The deprecated overloads hand layout_recent_apps to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public abstract class LayoutRecentAppsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAllView;

  @NonNull
  public final TextView noRecentApps;

  @NonNull
  public final RecyclerView rvRecentApps;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view2;

  /**
   * Protected, so only a subclass can build it; the views arrive already resolved, and the first
   * three arguments go unchanged to ViewDataBinding.
   */
  protected LayoutRecentAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAllView, TextView noRecentApps, RecyclerView rvRecentApps,
      TextView textView4, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAllView = clAllView;
    this.noRecentApps = noRecentApps;
    this.rvRecentApps = rvRecentApps;
    this.textView4 = textView4;
    this.view2 = view2;
  }

  @NonNull
  public static LayoutRecentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters to the inflated tree but does
    // not receive it as a child; with true, the tree is added to root.
    return ViewDataBinding.<LayoutRecentAppsBinding>inflateInternal(inflater, R.layout.layout_recent_apps, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<LayoutRecentAppsBinding>inflateInternal(inflater, R.layout.layout_recent_apps, null, false, component);
  }

  public static LayoutRecentAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecentAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a new binding around a view that must be the root of a layout_recent_apps tree,
    // looked up by that layout id.
    return (LayoutRecentAppsBinding)bind(component, view, R.layout.layout_recent_apps);
  }
}
