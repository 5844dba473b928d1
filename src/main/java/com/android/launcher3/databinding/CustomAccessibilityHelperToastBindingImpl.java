/*
 * Concrete binding for the accessibility helper toast, with no bound variables or expressions. The
 * public constructor has mapBindings collect the root and six id-tagged views into a seven-slot
 * array, and the private constructor passes those slots to the parent in its field order. One
 * dirty-flag word tracks pending work: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.R;

public class CustomAccessibilityHelperToastBindingImpl extends CustomAccessibilityHelperToastBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why the indices start at 1 and mapBindings is given 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSteps, 1);
        sViewsWithIds.put(R.id.spacing_steps, 2);
        sViewsWithIds.put(R.id.tv_accessibility_helper_text, 3);
        sViewsWithIds.put(R.id.spacing2, 4);
        sViewsWithIds.put(R.id.tvAllow, 5);
        sViewsWithIds.put(R.id.group_allow_btn, 6);
    }

    public CustomAccessibilityHelperToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomAccessibilityHelperToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout, so customToastContainer is the root view
        // itself; each cast must match the view type in the layout or construction fails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.customToastContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding counts as pending from creation; invalidateAll
     * narrows it to bit 0, the only flag this binding uses.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
