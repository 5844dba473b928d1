/*
 * Implements the gallery binding by recording pending work as bits in mDirtyFlags and applying it
 * in executeBindings. Setting the view model, invalidating, or a change in either observed
 * LiveData (hasChanges or images) ORs a bit into the mask and requests a rebind. executeBindings
 * then takes and clears the mask under the lock and refreshes only the views whose inputs changed.
 * It reads the model's two LiveData and re-registers observers on them, and shows the
 * set-wallpaper button only while hasChanges is true. It routes the button's click to the model's
 * setSlideshow and passes the image list to BindingUtils.addGalleryImages for the RecyclerView.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.android.launcher3.wallpaper.GalleryImageViewModel;
import com.android.launcher3.wallpaper.utils.BindingUtils;

public class ActivityImageGalleryBindingImpl extends ActivityImageGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 3 and 4 of the bindings array; slots 0 to 2 (root, list and
        // button) are filled by mapBindings from the tags it reads in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.my_toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelSetSlideshowAndroidViewViewOnClickListener;

    public ActivityImageGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 5 views, indexed by the slot
        // numbers the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImageGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields observed: slot 0 for hasChanges and slot 1 for
        // images, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, leaving the tag free for other
        // code.
        this.btnSetWallpaper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDailySlideShow.setTag(null);
        // Stores this binding on the root so a later bind or DataBindingUtil.getBinding on the
        // same view returns it rather than a new one.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show their
        // null-model defaults before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask executeBindings tests
                // (0xd, 0xe and 0xc), so all three view updates run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id setViewModel itself notifies; any other id returns false, which tells the
        // caller this layout has no such variable.
        if (6 == variableId) {
            setViewModel((GalleryImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GalleryImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new model refreshes the button listener, its
            // visibility and the list, and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Lets callbacks added to this binding, as an Observable, know the variable changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // hasChanges, 1 is images.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasChanges((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImages((androidx.lifecycle.MutableLiveData<java.util.List<com.android.launcher3.wallpaper.slideShow.GalleryModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasChanges(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasChanges, int fieldId) {
        // For LiveData the change id is 0, meaning the whole value changed; returning true makes
        // the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImages(androidx.lifecycle.MutableLiveData<java.util.List<com.android.launcher3.wallpaper.slideShow.GalleryModel>> ViewModelImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only inside mask 0xe, so a new image list updates the RecyclerView
                    // but leaves the button's visibility and listener untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a change arriving mid-update
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryImageViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasChangesGetValue = null;
        java.util.List<com.android.launcher3.wallpaper.slideShow.GalleryModel> viewModelImagesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasChanges = null;
        int viewModelHasChangesViewVISIBLEViewINVISIBLE = 0;
        OnClickListenerImpl viewModelSetSlideshowAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.android.launcher3.wallpaper.slideShow.GalleryModel>> viewModelImages = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasChangesGetValue = false;

        // 0xd covers hasChanges, viewModel and full refresh. For example, after hasChanges emits
        // the mask is 0x1: 0x1 & 0xd is nonzero, so visibility is recomputed, while 0x1 & 0xc is
        // zero, so the listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasChanges
                    viewModelHasChanges = viewModel.getHasChanges();
                }
                // Registering on every pass moves the observer to the model's current LiveData,
                // and drops it when the model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelHasChanges);


                if (viewModelHasChanges != null) {
                    // read viewModel.hasChanges.getValue()
                    viewModelHasChangesGetValue = viewModelHasChanges.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasChanges.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasChangesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasChangesGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasChangesGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasChanges.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelHasChangesViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasChangesGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0xe covers images, viewModel and full refresh.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.getImages();
                }
                updateLiveDataRegistration(1, viewModelImages);


                if (viewModelImages != null) {
                    // read viewModel.images.getValue()
                    viewModelImagesGetValue = viewModelImages.getValue();
                }
        }
        // The listener depends only on the model object, so only 0xc (viewModel or full refresh)
        // rebuilds it; one OnClickListenerImpl is reused and pointed at the current model.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::setSlideshow
                    viewModelSetSlideshowAndroidViewViewOnClickListener = ((mViewModelSetSlideshowAndroidViewViewOnClickListener == null) ? (mViewModelSetSlideshowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSetSlideshowAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model the local stays null, which removes any earlier click listener
            // from the button.
            this.btnSetWallpaper.setOnClickListener(viewModelSetSlideshowAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, null LiveData or null value all unbox to false, so the button becomes
            // INVISIBLE (keeping its layout space) rather than GONE.
            this.btnSetWallpaper.setVisibility(viewModelHasChangesViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list is null when the model, its LiveData or its value is missing, and is passed
            // on as is.
            BindingUtils.addGalleryImages(this.rvDailySlideShow, viewModelImagesGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it on each model change.
         */
        private GalleryImageViewModel value;
        public OnClickListenerImpl setValue(GalleryImageViewModel value) {
            this.value = value;
            // Returning null for a null model means the binding installs no listener in that case,
            // so it never sets one holding a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view itself is passed through to setSlideshow.
            this.value.setSlideshow(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasChanges
        flag 1 (0x2L): viewModel.images
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.hasChanges.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): safeUnbox(viewModel.hasChanges.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
