/*
 * Declares the data-binding type for item_slideshow_header. Its fields are the bindings of its
 * included layouts: two half-size slideshow image items and an image picker. Every static inflate
 * ends in ViewDataBinding.inflateInternal with the layout id, and every bind ends in
 * ViewDataBinding.bind, cast to this type. Overloads without a component argument pass
 * DataBindingUtil's default component. Because the class is abstract, the object returned is
 * always a subclass that fills these fields.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemSlideshowHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ItemSlideshowImageHalfBinding firstItem;

    @NonNull
    public final LayoutImagePickerBinding galleryPicker;

    @NonNull
    public final ItemSlideshowImageHalfBinding secondImage;

    /**
     * _localFieldCount tells the base class how many observed local fields it tracks for change
     * callbacks.
     */
    protected ItemSlideshowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemSlideshowImageHalfBinding firstItem, LayoutImagePickerBinding galleryPicker,
            ItemSlideshowImageHalfBinding secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.galleryPicker = galleryPicker;
        this.secondImage = secondImage;
    }

    @NonNull
    public static ItemSlideshowHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSlideshowHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight through, so attaching follows the inflater's usual
        // rules for the given parent.
        return ViewDataBinding.<ItemSlideshowHeaderBinding>inflateInternal(inflater, R.layout.item_slideshow_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSlideshowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSlideshowHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ItemSlideshowHeaderBinding>inflateInternal(inflater, R.layout.item_slideshow_header, null, false, component);
    }

    @NonNull
    public static ItemSlideshowHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSlideshowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view laid out from item_slideshow_header; the layout id lets
        // the base class choose the matching binding.
        return (ItemSlideshowHeaderBinding)bind(component, view, R.layout.item_slideshow_header);
    }
}
