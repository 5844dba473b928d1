/*
 * Implements the item_slideshow_header binding. It maps the inflated tree into an array and wires
 * three included child bindings under the root ConstraintLayout. A 64-bit dirty mask records what
 * must be rebound: a child's change callback sets that child's bit, and invalidateAll sets a
 * separate bit. executeBindings clears the mask and then runs each child's pending bindings.
 * Lifecycle owners and invalidation are passed on to all three children, and hasPendingBindings
 * checks this mask first and then each child.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public class ItemSlideshowHeaderBindingImpl extends ItemSlideshowHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are mapped. Index 0 is the root, and the three includes nested in it fill
        // indices 1 to 3 in this order: picker, first half image, second half image.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_image_picker", "item_slideshow_image_half", "item_slideshow_image_half"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_image_picker,
                R.layout.item_slideshow_image_half, R.layout.item_slideshow_image_half});
        // No id-to-index map is supplied; only the root and the includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSlideshowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the four-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSlideshowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, the three included bindings, which
        // onFieldChange numbers 0 secondImage, 1 firstItem and 2 galleryPicker.
        super(bindingComponent, root, 3
            , (com.android.launcher3.databinding.ItemSlideshowImageHalfBinding) bindings[2]
            , (com.android.launcher3.databinding.LayoutImagePickerBinding) bindings[1]
            , (com.android.launcher3.databinding.ItemSlideshowImageHalfBinding) bindings[3]
            );
        // Each include is registered as contained so it has this binding as its container.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.galleryPicker);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag below attaches this binding to the root
        // instead.
        this.mboundView0.setTag(null);
        setContainedBinding(this.secondImage);
        setRootTag(root);
        // Field initializers run before this body, so the mask is all ones here. invalidateAll
        // then replaces it with 0x8 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: any bits set by child callbacks are replaced by 0x8, which
            // still counts as pending.
            mDirtyFlags = 0x8L;
        }
        galleryPicker.invalidateAll();
        firstItem.invalidateAll();
        secondImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock its writers use. The children are asked outside
            // that lock, in the order picker, first, second, stopping at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (galleryPicker.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        galleryPicker.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 2 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondImage((com.android.launcher3.databinding.ItemSlideshowImageHalfBinding) object, fieldId);
            case 1 :
                return onChangeFirstItem((com.android.launcher3.databinding.ItemSlideshowImageHalfBinding) object, fieldId);
            case 2 :
                return onChangeGalleryPicker((com.android.launcher3.databinding.LayoutImagePickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondImage(ItemSlideshowImageHalfBinding SecondImage, int fieldId) {
        // Only field id 0 sets the bit; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstItem(ItemSlideshowImageHalfBinding FirstItem, int fieldId) {
        // Example: when the mask is 0, firstItem reporting field 0 leaves it at 0x2, so
        // hasPendingBindings turns true. Any other field id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryPicker(LayoutImagePickerBinding GalleryPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change arriving while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(galleryPicker);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondImage);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondImage
        flag 1 (0x2L): firstItem
        flag 2 (0x4L): galleryPicker
        flag 3 (0x8L): null
    flag mapping end*/
}
