/*
 * Holds typed references to the four views of the layout_web_history layout, and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. The class
 * is abstract, so a concrete subclass fills the view fields once in its constructor, and they stay
 * fixed afterwards. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_web_history, and every bind overload ends in ViewDataBinding.bind. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutWebHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTrending;

  @NonNull
  public final RecyclerView rvWebSearchHistory;

  @NonNull
  public final TextView textViewTextTrending;

  @NonNull
  public final TextView tvClearAll;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The view arguments are stored as given, so
   * the final fields are only as valid as what the subclass supplies.
   */
  protected LayoutWebHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTrending, RecyclerView rvWebSearchHistory,
      TextView textViewTextTrending, TextView tvClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTrending = layoutTrending;
    this.rvWebSearchHistory = rvWebSearchHistory;
    this.textViewTextTrending = textViewTextTrending;
    this.tvClearAll = tvClearAll;
  }

  @NonNull
  public static LayoutWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params for the new tree, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<LayoutWebHistoryBinding>inflateInternal(inflater, R.layout.layout_web_history, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view has no parent and no
    // parent layout params until a caller adds it somewhere.
    return ViewDataBinding.<LayoutWebHistoryBinding>inflateInternal(inflater, R.layout.layout_web_history, null, false, component);
  }

  public static LayoutWebHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for view, so view must have
    // been inflated from layout_web_history for the cast to hold.
    return (LayoutWebHistoryBinding)bind(component, view, R.layout.layout_web_history);
  }
}
