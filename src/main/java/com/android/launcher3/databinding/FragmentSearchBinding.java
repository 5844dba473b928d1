package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/**
 * Binding for fragment_search: the included search bar, and the scrolling container the result
 * sections are added to.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSearchbarEdittextBinding containerSearchbarEdittext;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NestedScrollView searchResults;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSearchbarEdittextBinding containerSearchbarEdittext, LinearLayout mainContainer,
      NestedScrollView searchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSearchbarEdittext = containerSearchbarEdittext;
    this.mainContainer = mainContainer;
    this.searchResults = searchResults;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
