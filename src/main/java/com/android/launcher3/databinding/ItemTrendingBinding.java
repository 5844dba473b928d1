/*
 * Declares the data-binding type for item_trending, exposing an image, a main ConstraintLayout and
 * a title text. The inflate overloads resolve to ViewDataBinding.inflateInternal with the
 * item_trending id. The bind overloads resolve to ViewDataBinding.bind and cast to this type. The
 * deprecated overloads take the binding component directly, and the others supply
 * DataBindingUtil's default.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemTrendingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * A ConstraintLayout inside the tree held as its own field, separate from the root the base
     * class keeps.
     */
    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final TextView trendingTitle;

    /**
     * Stores the views found by the subclass after the base constructor has recorded the root.
     */
    protected ItemTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, ConstraintLayout layoutMain, TextView trendingTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutMain = layoutMain;
        this.trendingTitle = trendingTitle;
    }

    @NonNull
    public static ItemTrendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root; the default component is
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrendingBinding>inflateInternal(inflater, R.layout.item_trending, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so layout params come only from the layout itself.
        return ViewDataBinding.<ItemTrendingBinding>inflateInternal(inflater, R.layout.item_trending, null, false, component);
    }

    @NonNull
    public static ItemTrendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrendingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view from item_trending.
        return (ItemTrendingBinding)bind(component, view, R.layout.item_trending);
    }
}
