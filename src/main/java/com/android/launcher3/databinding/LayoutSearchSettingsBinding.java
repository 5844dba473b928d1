/*
 * Provides typed handles to the settings section of the search screen: a ConstraintLayout wrapper,
 * the RecyclerView listing settings and a label. The inflate overloads create the
 * layout_search_settings tree, and bind wraps one already inflated. Each returns the binding that
 * ViewDataBinding builds. Variants without a component argument fall back to DataBindingUtil's
 * default component. All three view fields are final and are assigned only in the protected
 * constructor.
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

public abstract class LayoutSearchSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTrending;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final TextView tvSettings;

  /**
   * A subclass supplies the resolved views; the component, root and local field count are
   * forwarded to ViewDataBinding.
   */
  protected LayoutSearchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTrending, RecyclerView rvSettings, TextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTrending = layoutTrending;
    this.rvSettings = rvSettings;
    this.tvSettings = tvSettings;
  }

  @NonNull
  public static LayoutSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree becomes a child of root; if false, root is only
    // used to create layout parameters.
    return ViewDataBinding.<LayoutSearchSettingsBinding>inflateInternal(inflater, R.layout.layout_search_settings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent-derived layout parameters.
    return ViewDataBinding.<LayoutSearchSettingsBinding>inflateInternal(inflater, R.layout.layout_search_settings, null, false, component);
  }

  public static LayoutSearchSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout_search_settings tree and makes a new binding for it,
    // selected by that layout id.
    return (LayoutSearchSettingsBinding)bind(component, view, R.layout.layout_search_settings);
  }
}
