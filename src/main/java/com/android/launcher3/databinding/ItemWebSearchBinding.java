/*
 * Declares the data-binding type for item_web_search, exposing two image views, a main
 * ConstraintLayout and the search text. Each inflate overload goes to
 * ViewDataBinding.inflateInternal with the item_web_search layout id. Each bind overload goes to
 * ViewDataBinding.bind and casts the result. Calls without a component argument pass
 * DataBindingUtil's default component, and the variants taking a component are deprecated.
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

public abstract class ItemWebSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView imageArrowUp;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final TextView searchText;

    /**
     * Receives the four views from the subclass and stores them after the base class has
     * registered the root and its local field count.
     */
    protected ItemWebSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image2, ImageView imageArrowUp, ConstraintLayout layoutMain,
            TextView searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image2 = image2;
        this.imageArrowUp = imageArrowUp;
        this.layoutMain = layoutMain;
        this.searchText = searchText;
    }

    @NonNull
    public static ItemWebSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root contributes layout params
        // only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWebSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged to the shared inflation helper.
        return ViewDataBinding.<ItemWebSearchBinding>inflateInternal(inflater, R.layout.item_web_search, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWebSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWebSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Creates the tree with no parent and no attachment.
        return ViewDataBinding.<ItemWebSearchBinding>inflateInternal(inflater, R.layout.item_web_search, null, false, component);
    }

    @NonNull
    public static ItemWebSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWebSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id identifies the expected layout; a view from any other layout does not
        // match this type.
        return (ItemWebSearchBinding)bind(component, view, R.layout.item_web_search);
    }
}
