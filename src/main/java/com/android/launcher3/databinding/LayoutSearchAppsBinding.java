/*
 * Gives typed access to the search-results layout: a ConstraintLayout section, the RecyclerView
 * holding the app list and its heading text. The binding comes from inflate, which creates the
 * layout_search_apps tree, or from bind, which wraps a root inflated elsewhere. Each overload
 * lacking a component supplies DataBindingUtil's default one and delegates to its deprecated
 * counterpart. The counterpart calls into ViewDataBinding with the layout id. The fields are final
 * and set once in the constructor.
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

public abstract class LayoutSearchAppsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTrending;

  @NonNull
  public final RecyclerView rvAppsList;

  @NonNull
  public final TextView textViewTextTrending;

  /**
   * Only subclasses call this; they resolve each view from the inflated tree and pass it here
   * alongside the base-class arguments.
   */
  protected LayoutSearchAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTrending, RecyclerView rvAppsList, TextView textViewTextTrending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTrending = layoutTrending;
    this.rvAppsList = rvAppsList;
    this.textViewTextTrending = textViewTextTrending;
  }

  @NonNull
  public static LayoutSearchAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when present, provides layout parameters whether or not attachToRoot adds the new tree
    // to it.
    return ViewDataBinding.<LayoutSearchAppsBinding>inflateInternal(inflater, R.layout.layout_search_apps, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view itself.
    return ViewDataBinding.<LayoutSearchAppsBinding>inflateInternal(inflater, R.layout.layout_search_apps, null, false, component);
  }

  public static LayoutSearchAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated layout_search_apps tree; a new binding is created
    // for it by layout id.
    return (LayoutSearchAppsBinding)bind(component, view, R.layout.layout_search_apps);
  }
}
