/*
 * Declares the data-binding type for item_slideshow_image_half, holding a selected-state icon, a
 * shapeable image and a plain overlay view. item_slideshow_header includes this layout twice, and
 * each copy gets its own instance of this type. All inflate paths go through
 * ViewDataBinding.inflateInternal with the layout id, and all bind paths through
 * ViewDataBinding.bind. Overloads lacking a component use DataBindingUtil's default one.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSlideshowImageHalfBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageSelectedIcon;

    @NonNull
    public final ShapeableImageView ivSlideShowImage;

    /**
     * Typed as plain View, so only base View operations are available on it.
     */
    @NonNull
    public final View selectedLayer;

    /**
     * The three views come from the subclass and are stored unchanged after the base class records
     * the root and field count.
     */
    protected ItemSlideshowImageHalfBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageSelectedIcon, ShapeableImageView ivSlideShowImage,
            View selectedLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSelectedIcon = imageSelectedIcon;
        this.ivSlideShowImage = ivSlideShowImage;
        this.selectedLayer = selectedLayer;
    }

    @NonNull
    public static ItemSlideshowImageHalfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSlideshowImageHalfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSlideshowImageHalfBinding>inflateInternal(inflater, R.layout.item_slideshow_image_half, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSlideshowImageHalfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSlideshowImageHalfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the caller places the returned root itself.
        return ViewDataBinding.<ItemSlideshowImageHalfBinding>inflateInternal(inflater, R.layout.item_slideshow_image_half, null, false, component);
    }

    @NonNull
    public static ItemSlideshowImageHalfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSlideshowImageHalfBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts to this type, so the view must come from item_slideshow_image_half.
        return (ItemSlideshowImageHalfBinding)bind(component, view, R.layout.item_slideshow_image_half);
    }
}
