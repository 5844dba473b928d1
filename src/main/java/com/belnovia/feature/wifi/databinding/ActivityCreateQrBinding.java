package com.belnovia.feature.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnovia.feature.wifi.R;
import com.belnovia.feature.wifi.create_qr.CreateQrViewModel;

/**
 * Binding for R.layout.activity_create_qr.
 */
public abstract class ActivityCreateQrBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView qrTitle;

  @Bindable
  protected CreateQrViewModel mViewModel;

  protected ActivityCreateQrBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView desc, ImageView qrCode, TextView qrTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.qrCode = qrCode;
    this.qrTitle = qrTitle;
  }

  public abstract void setViewModel(@Nullable CreateQrViewModel viewModel);

  @Nullable
  public CreateQrViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQrBinding>inflateInternal(inflater, R.layout.activity_create_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQrBinding>inflateInternal(inflater, R.layout.activity_create_qr, null, false, component);
  }

  @NonNull
  public static ActivityCreateQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_create_qr.
    return (ActivityCreateQrBinding)bind(component, view, R.layout.activity_create_qr);
  }
}
