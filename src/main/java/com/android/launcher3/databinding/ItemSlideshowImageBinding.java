/*
 * Declares the data-binding type for item_slideshow_image, exposing a card, a selection checkbox
 * and an image view. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Both bind overloads end in ViewDataBinding.bind and cast the result to this type. The
 * overloads without a component argument fill it in with DataBindingUtil's default component, and
 * the ones taking it directly are deprecated.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemSlideshowImageBinding extends ViewDataBinding {
    @NonNull
    public final CardView bgImg;

    @NonNull
    public final CheckBox chkSelected;

    @NonNull
    public final ImageView imageView;

    /**
     * A subclass supplies the views it found in the tree; this constructor stores them only after
     * the base setup.
     */
    protected ItemSlideshowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView bgImg, CheckBox chkSelected, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImg = bgImg;
        this.chkSelected = chkSelected;
        this.imageView = imageView;
    }

    @NonNull
    public static ItemSlideshowImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout params and the caller adds the
        // view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSlideshowImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the new binding; its root view is reached through the base class.
        return ViewDataBinding.<ItemSlideshowImageBinding>inflateInternal(inflater, R.layout.item_slideshow_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSlideshowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSlideshowImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params until it is added
        // somewhere.
        return ViewDataBinding.<ItemSlideshowImageBinding>inflateInternal(inflater, R.layout.item_slideshow_image, null, false, component);
    }

    @NonNull
    public static ItemSlideshowImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSlideshowImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from item_slideshow_image.
        return (ItemSlideshowImageBinding)bind(component, view, R.layout.item_slideshow_image);
    }
}
