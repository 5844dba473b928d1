/*
 * Binds a slideshow settings layout to a CustomSlideShowViewModel and drives one view,
 * btnSetWallpaper. The button's visibility follows the view model's hasChanges LiveData, and its
 * click is routed to the view model's setSlideshow. Changes arrive by three routes: setViewModel,
 * a LiveData emission through onFieldChange, and invalidateAll. Each route only sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits in one locked step, recomputes only what the set bits touch, and writes the results
 * to the button.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.android.launcher3.wallpaper.CustomSlideShowViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityCustomSlideShowBindingImpl extends ActivityCustomSlideShowBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps view ids to slots in the array returned by
     * mapBindings. Slots 0 and 1 are not listed here, yet the constructor reads them as the root
     * and btnSetWallpaper.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.my_toolbar, 3);
        sViewsWithIds.put(R.id.lblDailySlideShow, 4);
        sViewsWithIds.put(R.id.swTurnOnSlideshow, 5);
        sViewsWithIds.put(R.id.rvDailySlideShow, 6);
        sViewsWithIds.put(R.id.tvNoInternet, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelSetSlideshowAndroidViewViewOnClickListener;

    public ActivityCustomSlideShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 through 7, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCustomSlideShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the hasChanges LiveData
        // registered in executeBindings. The casts depend on the slot numbers above, so a change
        // to the layout's views must keep both lists in step.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the button and the root so they no longer carry the markers
        // mapBindings used to locate them.
        this.btnSetWallpaper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone stands for a full rebind:
                // both masks used in executeBindings (0x7 and 0x6) include it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 6 is accepted. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((com.android.launcher3.wallpaper.CustomSlideShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.android.launcher3.wallpaper.CustomSlideShowViewModel ViewModel) {
        // Bit 0x2 marks the view model itself as replaced, which falls under both masks in
        // executeBindings, so visibility and the click listener are both refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasChanges((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasChanges(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasChanges, int fieldId) {
        // Only field id 0 coming from the LiveData sets bit 0x1; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.launcher3.wallpaper.CustomSlideShowViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasChanges = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasChanges1 = null;
        java.lang.Boolean viewModelHasChangesGetValue = null;
        int viewModelHasChangesViewVISIBLEViewINVISIBLE = 0;
        android.view.View.OnClickListener viewModelSetSlideshowAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers the hasChanges emission, a new view model and full invalidation, so any
        // of them recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasChanges
                    viewModelHasChanges1 = viewModel.getHasChanges();
                }
                // Registering on every pass, even with null, moves the observer to the LiveData of
                // the current view model. A replaced view model's old LiveData therefore stops
                // feeding field 0.
                updateLiveDataRegistration(0, viewModelHasChanges1);


                if (viewModelHasChanges1 != null) {
                    // read viewModel.hasChanges.getValue()
                    viewModelHasChangesGetValue = viewModelHasChanges1.getValue();
                }


                // read safeUnbox(viewModel.hasChanges.getValue())
                viewModelHasChanges = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasChangesGetValue);
            // Bits 0x10 and 0x8 are set only in the local copy; they record which branch of the
            // visibility choice was taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasChanges) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.hasChanges.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelHasChangesViewVISIBLEViewINVISIBLE = ((viewModelHasChanges) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x6 leaves out 0x1, so a hasChanges emission alone updates only visibility. For
        // example, an emission of true gives dirtyFlags 0x1, and 0x1 & 0x7 is nonzero, so the
        // button becomes VISIBLE. Since 0x1 & 0x6 is 0, the listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // One OnClickListenerImpl is created lazily and reused, rebound to the current
                // view model. With a null view model the local listener stays null, and the
                // button's listener is cleared further down.
                if (viewModel != null) {
                    // read (viewModel::setSlideshow)
                    viewModelSetSlideshowAndroidViewViewOnClickListener = (((mViewModelSetSlideshowAndroidViewViewOnClickListener == null) ? (mViewModelSetSlideshowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSetSlideshowAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnSetWallpaper.setVisibility(viewModelHasChangesViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSetWallpaper.setOnClickListener(viewModelSetSlideshowAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that the next click is forwarded to; it is replaced each time the
         * listener is rebound.
         */
        private com.android.launcher3.wallpaper.CustomSlideShowViewModel value;
        public OnClickListenerImpl setValue(com.android.launcher3.wallpaper.CustomSlideShowViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener at all
            // rather than one with nothing to dispatch to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to setSlideshow on the view model held since the last bind.
            this.value.setSlideshow(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasChanges
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasChanges ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.hasChanges ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
