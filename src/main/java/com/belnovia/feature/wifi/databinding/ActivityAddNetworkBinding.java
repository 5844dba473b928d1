package com.belnovia.feature.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovia.feature.wifi.R;
import com.belnovia.feature.wifi.home.viewmodel.AddNetworkViewModel;

/**
 * Binding for R.layout.activity_add_network.
 */
public abstract class ActivityAddNetworkBinding extends ViewDataBinding {
  @NonNull
  public final Button addNetworkData;

  @NonNull
  public final ImageView addUserIcon;

  @NonNull
  public final CheckBox isHiddenCheckBox;

  @NonNull
  public final LinearLayout newUser;

  @NonNull
  public final TextView showUsersList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView usersRecyclerView;

  @NonNull
  public final EditText wifiPassword;

  @NonNull
  public final EditText wifiSsid;

  @Bindable
  protected AddNetworkViewModel mViewModel;

  protected ActivityAddNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addNetworkData, ImageView addUserIcon, CheckBox isHiddenCheckBox, LinearLayout newUser, TextView showUsersList, Toolbar toolbar, RecyclerView usersRecyclerView, EditText wifiPassword, EditText wifiSsid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNetworkData = addNetworkData;
    this.addUserIcon = addUserIcon;
    this.isHiddenCheckBox = isHiddenCheckBox;
    this.newUser = newUser;
    this.showUsersList = showUsersList;
    this.toolbar = toolbar;
    this.usersRecyclerView = usersRecyclerView;
    this.wifiPassword = wifiPassword;
    this.wifiSsid = wifiSsid;
  }

  public abstract void setViewModel(@Nullable AddNetworkViewModel viewModel);

  @Nullable
  public AddNetworkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNetworkBinding>inflateInternal(inflater, R.layout.activity_add_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNetworkBinding>inflateInternal(inflater, R.layout.activity_add_network, null, false, component);
  }

  @NonNull
  public static ActivityAddNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_add_network.
    return (ActivityAddNetworkBinding)bind(component, view, R.layout.activity_add_network);
  }
}
