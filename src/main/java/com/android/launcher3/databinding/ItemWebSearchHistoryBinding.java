package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/**
 * Binding for item_web_search_history: one past search, with the arrow that copies it into the
 * search field.
 */
public abstract class ItemWebSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final ImageView imageArrowUp;

  protected ItemWebSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView historyText, ImageView imageArrowUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.historyText = historyText;
    this.imageArrowUp = imageArrowUp;
  }

  @NonNull
  public static ItemWebSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWebSearchHistoryBinding>inflateInternal(inflater, R.layout.item_web_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWebSearchHistoryBinding>inflateInternal(inflater, R.layout.item_web_search_history, null, false, component);
  }

  @NonNull
  public static ItemWebSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWebSearchHistoryBinding)bind(component, view, R.layout.item_web_search_history);
  }
}
