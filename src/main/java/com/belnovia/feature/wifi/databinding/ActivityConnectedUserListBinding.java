package com.belnovia.feature.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovia.feature.wifi.R;
import com.belnovia.feature.wifi.home.viewmodel.ConnectedUsersViewModel;

/**
 * Binding for R.layout.activity_connected_user_list.
 */
public abstract class ActivityConnectedUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView connectedUserRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ConnectedUsersViewModel mViewModel;

  protected ActivityConnectedUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView connectedUserRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectedUserRecyclerView = connectedUserRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConnectedUsersViewModel viewModel);

  @Nullable
  public ConnectedUsersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConnectedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectedUserListBinding>inflateInternal(inflater, R.layout.activity_connected_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectedUserListBinding>inflateInternal(inflater, R.layout.activity_connected_user_list, null, false, component);
  }

  @NonNull
  public static ActivityConnectedUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_connected_user_list.
    return (ActivityConnectedUserListBinding)bind(component, view, R.layout.activity_connected_user_list);
  }
}
