package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.telrotec.launcher.glance.modepolluiton.AirQualityInfo;

/**
 * Binding for layout_air_quality, the at-a-glance air quality card. Address, index and description
 * come from the AirQualityInfo variable.
 */
public abstract class LayoutAirQualityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAllView;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvWeatherAddress;

  @NonNull
  public final TextView tvWeatherDate;

  @NonNull
  public final TextView tvWeatherOneLine;

  @NonNull
  public final TextView tvWeatherValue;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView weatherError;

  @Bindable
  protected AirQualityInfo mAirQuality;

  protected LayoutAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAllView, AppCompatImageView ivRefresh, ImageView ivWeather, LinearLayout
      linearLayout3, TextView textView4, TextView tvWeatherAddress, TextView tvWeatherDate, TextView
      tvWeatherOneLine, TextView tvWeatherValue, View view2, TextView weatherError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAllView = clAllView;
    this.ivRefresh = ivRefresh;
    this.ivWeather = ivWeather;
    this.linearLayout3 = linearLayout3;
    this.textView4 = textView4;
    this.tvWeatherAddress = tvWeatherAddress;
    this.tvWeatherDate = tvWeatherDate;
    this.tvWeatherOneLine = tvWeatherOneLine;
    this.tvWeatherValue = tvWeatherValue;
    this.view2 = view2;
    this.weatherError = weatherError;
  }

  public abstract void setAirQuality(@Nullable AirQualityInfo airQuality);

  @Nullable
  public AirQualityInfo getAirQuality() {
    return mAirQuality;
  }

  @NonNull
  public static LayoutAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAirQualityBinding>inflateInternal(inflater, R.layout.layout_air_quality, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAirQualityBinding>inflateInternal(inflater, R.layout.layout_air_quality, null, false, component);
  }

  @NonNull
  public static LayoutAirQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAirQualityBinding)bind(component, view, R.layout.layout_air_quality);
  }
}
