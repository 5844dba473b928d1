/*
 * Concrete binding that pushes an AppSelectInfo into the row views. setAppInfo stores the item,
 * marks it dirty and requests a rebind. executeBindings later takes and clears the dirty flags
 * under the lock, reads selection, name and icon from the item, and applies them to the checkbox,
 * the text and the icon view's background. invalidateAll forces the same pass without a new item.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectToHibernateAppBindingImpl extends SelectToHibernateAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SelectToHibernateAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the root hierarchy into an array by index; there
        // are no includes or id-only views, because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectToHibernateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root layout, 1 the icon, 2 the name and 3 the checkbox; the local field
        // count is zero because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.ivAppIcon.setTag(null);
        this.parentSelectToHibernateApps.setTag(null);
        this.tvAppName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect the current, still-null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the initial all-ones value and leaves only
                // the full-rebind bit.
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
        // Only variable id 2 is recognized, and it is treated as the app info; any other id
        // returns false and changes nothing.
        if (2 == variableId) {
            setAppInfo((com.telrotec.launcher.modules.batterybooster.callbacks.AppSelectInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppInfo(@Nullable com.telrotec.launcher.modules.batterybooster.callbacks.AppSelectInfo AppInfo) {
        this.mAppInfo = AppInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id accepted by setVariable, so observers of the binding are
        // told about the new item.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a set that arrives during binding marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotec.launcher.modules.batterybooster.callbacks.AppSelectInfo appInfo = mAppInfo;
        boolean appInfoIsSelected = false;
        java.lang.String appInfoName = null;
        android.graphics.drawable.Drawable appInfoIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: checkbox unchecked, no background and null
                // text.
                if (appInfo != null) {
                    // read appInfo.isSelected()
                    appInfoIsSelected = appInfo.isSelected();
                    // read appInfo.name
                    appInfoName = appInfo.getName();
                    // read appInfo.icon
                    appInfoIcon = appInfo.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, appInfoIsSelected);
            // The icon is applied as the view's background, not as its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivAppIcon, appInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, appInfoName);
        }
    }
    // dirty flags: 0x1L appInfo changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
