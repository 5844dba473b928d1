package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.R;

/**
 * Binds layout_weather. The location, temperature and description text views get their values from
 * the WeatherInfo variable; the icon, date and refresh views are set by the view holder.
 */
public class LayoutWeatherBindingImpl extends LayoutWeatherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivWeather, 4);
        sViewsWithIds.put(R.id.ivRefresh, 5);
        sViewsWithIds.put(R.id.tvWeatherDate, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWeatherAddress.setTag(null);
        this.tvWeatherOneLine.setTag(null);
        this.tvWeatherValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 (weather) is the only one handled.
        if (8 == variableId) {
            setWeather((com.telrotec.launcher.glance.modelweather.WeatherInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeather(@Nullable com.telrotec.launcher.glance.modelweather.WeatherInfo Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotec.launcher.glance.modelweather.WeatherInfo weather = mWeather;
        java.lang.String weatherLocation = null;
        java.lang.String weatherWeatherDescription = null;
        java.lang.String weatherTemperatureString = null;
        int weatherTemperature = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null weather the temperature stays 0 and the two texts are cleared.
                if (weather != null) {
                    // read weather.temperature
                    weatherTemperature = weather.getTemperature();
                    // read weather.location
                    weatherLocation = weather.getLocation();
                    // read weather.weatherDescription
                    weatherWeatherDescription = weather.getWeatherDescription();
                }
                // read weather.temperature + "°"
                weatherTemperatureString = weatherTemperature + "\u00b0";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherAddress, weatherLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherOneLine, weatherWeatherDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherValue, weatherTemperatureString);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weather
        flag 1 (0x2L): null
    flag mapping end*/
}
