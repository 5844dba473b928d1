/*
 * Holds typed references to the home settings layout's FrameLayout container and Toolbar. Static
 * methods either inflate R.layout.activity_home_setting or bind a view already inflated from it.
 * All paths go through ViewDataBinding's inflateInternal or bind. Overloads without a component
 * argument pass DataBindingUtil's default component, and the overloads that take a component are
 * marked deprecated.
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

public abstract class ActivityHomeSettingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout settingsHomeFrag;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount goes straight to the base class, which uses it to size its tracking of
     * observed fields.
     */
    protected ActivityHomeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout settingsHomeFrag, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsHomeFrag = settingsHomeFrag;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true attaches the inflated root to root. With false, root only supplies
        // layout parameters, and a null root supplies none.
        return ViewDataBinding.<ActivityHomeSettingBinding>inflateInternal(inflater, R.layout.activity_home_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root where
        // it is needed.
        return ViewDataBinding.<ActivityHomeSettingBinding>inflateInternal(inflater, R.layout.activity_home_setting, null, false, component);
    }

    /**
     * Returns the binding for a view inflated from the home settings layout, using the default
     * component.
     */
    public static ActivityHomeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityHomeSettingBinding)bind(component, view, R.layout.activity_home_setting);
    }
}
