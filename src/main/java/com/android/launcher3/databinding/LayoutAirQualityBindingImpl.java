/*
 * Binds an AirQualityInfo to the air-quality layout. The constructor puts the layout's views into
 * a slot array and hands them to the base binding. setAirQuality stores the model and marks it
 * dirty, and executeBindings later copies its address, description and index into three text
 * views. Dirty state lives in mDirtyFlags, guarded by the object's monitor: bit 0x1 means the
 * model changed, bit 0x2 means everything must be redrawn, and either bit triggers the same full
 * text update.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.R;

public class LayoutAirQualityBindingImpl extends LayoutAirQualityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 1 to 3 are not listed because those
     * views carry binding tags and are located through them instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_all_view, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.tv_weather_date, 8);
        sViewsWithIds.put(R.id.iv_weather, 9);
        sViewsWithIds.put(R.id.ivRefresh, 10);
        sViewsWithIds.put(R.id.weather_error, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAirQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indexes 0 to 11 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutAirQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags once the views are located leaves each view's tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.tvWeatherAddress.setTag(null);
        this.tvWeatherOneLine.setTag(null);
        this.tvWeatherValue.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass writes all three texts even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already implies every update the other bit
                // could request.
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
        // Id 1 is the same property id that setAirQuality reports through notifyPropertyChanged;
        // any other id returns false so the caller knows the variable was not accepted.
        if (1 == variableId) {
            setAirQuality((com.telrotec.launcher.glance.modepolluiton.AirQualityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirQuality(@Nullable com.telrotec.launcher.glance.modepolluiton.AirQualityInfo AirQuality) {
        // The field is written outside the lock; the dirty bit set next is what makes
        // executeBindings read it again.
        this.mAirQuality = AirQuality;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setAirQuality arriving during binding sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String airQualityDesc = null;
        com.telrotec.launcher.glance.modepolluiton.AirQualityInfo AirQuality = mAirQuality;
        java.lang.String airQualityIndexJavaLangInteger = null;
        java.lang.String airQualityFormattedAddress = null;
        int airQualityIndex = 0;

        // Mask 0x3 covers both bits. With a null model the index stays 0, so the value view shows
        // "0" while address and description receive null; with index 42 it shows "42".
        if ((dirtyFlags & 0x3L) != 0) {



                if (AirQuality != null) {
                    // read airQuality.index
                    airQualityIndex = AirQuality.getIndex();
                    // read airQuality.desc
                    airQualityDesc = AirQuality.getDesc();
                    // read airQuality.formattedAddress
                    airQualityFormattedAddress = AirQuality.getFormattedAddress();
                }


                // read airQuality.index.toString()
                airQualityIndexJavaLangInteger = java.lang.Integer.toString(airQualityIndex);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherAddress, airQualityFormattedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherOneLine, airQualityDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherValue, airQualityIndexJavaLangInteger);
        }
    }
    /**
     * The initializer sets every bit, but the constructor's invalidateAll narrows it to 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airQuality
        flag 1 (0x2L): null
    flag mapping end*/
}
