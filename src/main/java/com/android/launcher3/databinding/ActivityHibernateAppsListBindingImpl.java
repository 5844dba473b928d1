/*
 * Implements the hibernate-apps list binding. It maps the layout's views into an array of 18
 * slots, fills labelSelect's text from the view model's checkSelectedAll LiveData, and drives the
 * included usage-access binding as a child. Two observed fields feed mDirtyFlags: field 0 is the
 * child binding and field 1 is the LiveData. setViewModel and invalidateAll set further bits.
 * executeBindings clears the bits under the lock and rebinds labelSelect when any bit other than
 * the child's is set. It then asks the child to execute its own bindings on every pass.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.telrotec.launcher.modules.batterybooster.submodules.hibernate.HibernateAppsViewModel;

public class ActivityHibernateAppsListBindingImpl extends ActivityHibernateAppsListBinding  {

    @NonNull
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 18 matches the bindings array. The include entry says that inside slot 0, the root,
        // the allow_usage_access layout sits at slot 2 and gets its own binding class.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
            , new String[] {"allow_usage_access"}
            , new int[] {2}
            , new int[] {R.layout.allow_usage_access});
        // View ids are mapped to slots 3 through 17; slots 0 to 2 are the root, labelSelect and
        // the included layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivRefresh, 5);
        sViewsWithIds.put(R.id.groupShowApps, 6);
        sViewsWithIds.put(R.id.groupActiveList, 7);
        sViewsWithIds.put(R.id.awakenedAppsLayout, 8);
        sViewsWithIds.put(R.id.labelAwakenedApps, 9);
        sViewsWithIds.put(R.id.viewGap, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.emptyAwakenedAppsView, 12);
        sViewsWithIds.put(R.id.recyclerViewActiveApps, 13);
        sViewsWithIds.put(R.id.recyclerViewGap, 14);
        sViewsWithIds.put(R.id.labelHibernatedApps, 15);
        sViewsWithIds.put(R.id.recyclerViewHibernatedApps, 16);
        sViewsWithIds.put(R.id.btnHibernateApps, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHibernateAppsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHibernateAppsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. The casts must follow both the slot
        // numbers above and the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.android.launcher3.databinding.AllowUsageAccessBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[10]
            );
        this.labelSelect.setTag(null);
        // Marks the included binding as contained in this one, so its rebinds run as part of this
        // binding's passes.
        setContainedBinding(this.layoutUsageAccess);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind because mask 0xe includes it. The child is
                // invalidated too, so a full rebind also refreshes the usage-access views.
                mDirtyFlags = 0x8L;
        }
        layoutUsageAccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when mDirtyFlags is
        // zero.
        if (layoutUsageAccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; other ids return false.
        if (6 == variableId) {
            setViewModel((com.telrotec.launcher.modules.batterybooster.submodules.hibernate.HibernateAppsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrotec.launcher.modules.batterybooster.submodules.hibernate.HibernateAppsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, and mask 0xe covers it, so labelSelect is recomputed
            // from the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding, so LiveData used in the child
        // is observed with this binding's lifecycle.
        this.layoutUsageAccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the child binding and field 1 is the checkSelectedAll LiveData; any
                // other id is ignored.
                return onChangeLayoutUsageAccess((com.android.launcher3.databinding.AllowUsageAccessBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCheckSelectedAll((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUsageAccess(com.android.launcher3.databinding.AllowUsageAccessBinding LayoutUsageAccess, int fieldId) {
        // Field id 0 from the child sets bit 0x1. executeBindings does not use that bit for
        // labelSelect; it only leads to a pass that ends by running the child's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckSelectedAll(androidx.lifecycle.LiveData<java.lang.String> ViewModelCheckSelectedAll, int fieldId) {
        // Field id 0 from the LiveData sets bit 0x2, which is inside mask 0xe and so refreshes
        // labelSelect.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-bind is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotec.launcher.modules.batterybooster.submodules.hibernate.HibernateAppsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCheckSelectedAll = null;
        java.lang.String viewModelCheckSelectedAllGetValue = null;

        // Mask 0xe is 0x2, 0x4 and 0x8 together. For example, a change reported by the child gives
        // dirtyFlags 0x1, and 0x1 & 0xe is 0, so checkSelectedAll is not called and labelSelect
        // keeps its text.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkSelectedAll
                    viewModelCheckSelectedAll = viewModel.checkSelectedAll();
                }
                // Registers observed field 1 on every qualifying pass, switching to the current
                // view model's LiveData, or dropping the observer when there is none.
                updateLiveDataRegistration(1, viewModelCheckSelectedAll);


                // With no view model, or a LiveData holding no value, the text stays null and null
                // is what reaches setText.
                if (viewModelCheckSelectedAll != null) {
                    // read viewModel.checkSelectedAll.getValue()
                    viewModelCheckSelectedAllGetValue = viewModelCheckSelectedAll.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Goes through the data binding text adapter, which leaves the view untouched when the
            // new text matches the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSelect, viewModelCheckSelectedAllGetValue);
        }
        // Runs the child's bindings after this binding's own view is updated, whatever bits were
        // set.
        executeBindingsOn(layoutUsageAccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUsageAccess
        flag 1 (0x2L): viewModel.checkSelectedAll
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
