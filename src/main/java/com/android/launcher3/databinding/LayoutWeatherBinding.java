package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.telrotec.launcher.glance.modelweather.WeatherInfo;

/**
 * Binding for layout_weather, the at-a-glance weather card. Location, temperature and description
 * come from the WeatherInfo variable.
 */
public abstract class LayoutWeatherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvWeatherAddress;

  @NonNull
  public final TextView tvWeatherDate;

  @NonNull
  public final TextView tvWeatherOneLine;

  @NonNull
  public final TextView tvWeatherValue;

  @Bindable
  protected WeatherInfo mWeather;

  protected LayoutWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRefresh, ImageView ivWeather, TextView tvWeatherAddress, TextView
      tvWeatherDate, TextView tvWeatherOneLine, TextView tvWeatherValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.ivWeather = ivWeather;
    this.tvWeatherAddress = tvWeatherAddress;
    this.tvWeatherDate = tvWeatherDate;
    this.tvWeatherOneLine = tvWeatherOneLine;
    this.tvWeatherValue = tvWeatherValue;
  }

  public abstract void setWeather(@Nullable WeatherInfo weather);

  @Nullable
  public WeatherInfo getWeather() {
    return mWeather;
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWeatherBinding>inflateInternal(inflater, R.layout.layout_weather, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWeatherBinding>inflateInternal(inflater, R.layout.layout_weather, null, false, component);
  }

  @NonNull
  public static LayoutWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWeatherBinding)bind(component, view, R.layout.layout_weather);
  }
}
