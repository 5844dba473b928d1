/*
 * Holds typed references to the two views of the drawer settings layout, a FrameLayout container
 * and a Toolbar. Static factories either inflate that layout or bind an existing view, and each
 * returns this type. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_drawer_setting. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ActivityDrawerSettingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout settingsDrawer;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass passes in the views it located; the fields are final, so they stay fixed for
     * the life of the binding.
     */
    protected ActivityDrawerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout settingsDrawer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsDrawer = settingsDrawer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDrawerSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDrawerSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityDrawerSettingBinding>inflateInternal(inflater, R.layout.activity_drawer_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDrawerSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDrawerSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityDrawerSettingBinding>inflateInternal(inflater, R.layout.activity_drawer_setting, null, false, component);
    }

    public static ActivityDrawerSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDrawerSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of a layout inflated from activity_drawer_setting.
        return (ActivityDrawerSettingBinding)bind(component, view, R.layout.activity_drawer_setting);
    }
}
