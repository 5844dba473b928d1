/*
 * Binds a work-mode screen layout to a MainViewModel by pushing text, visibility, enabled state
 * and click listeners from the view model into the views. The constructor locates the views, then
 * invalidateAll marks everything dirty and requests a rebind. Five ObservableFields report changes
 * through onFieldChange, which sets one dirty bit per field, and setViewModel sets its own bit.
 * executeBindings takes and clears those bits under a lock, then updates only the views whose bits
 * are set. The two click-listener wrappers are created once and re-pointed at the current view
 * model on each rebind.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.launcher3.R;

/**
 * Dirty bits, as used below: 0x1 statusText, 0x2 hasScheduleAdded, 0x4 scheduleData, 0x8
 * selectAllText, 0x10 showDeleteScheduleIcon, 0x20 view model replaced, 0x40 full invalidation.
 */
public class WorkmodeMainFragmentBindingImpl extends WorkmodeMainFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 16 of the bindings array, so mapBindings can find them by id;
     * slots 0 to 8 are filled without an entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.work_mode, 9);
        sViewsWithIds.put(R.id.iv_days, 10);
        sViewsWithIds.put(R.id.iv_hours, 11);
        sViewsWithIds.put(R.id.txt_schedules_info, 12);
        sViewsWithIds.put(R.id.scheduleContainerView, 13);
        sViewsWithIds.put(R.id.btnAddEditSchedules, 14);
        sViewsWithIds.put(R.id.txtTitle, 15);
        sViewsWithIds.put(R.id.rvDistractingApps, 16);
    }
    // views
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelDeleteScheduleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickSelectAllAndroidViewViewOnClickListener;

    public WorkmodeMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 17 must stay above the highest index used, 16, or the casts in the
        // private constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WorkmodeMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot and cast must match the view at that slot in the layout, or
        // construction fails with a ClassCastException; the count 5 matches the five local field
        // ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags of the views that get bound values, so those views carry no leftover tag
        // after mapping.
        this.btnOnOffWorkMode.setTag(null);
        this.layoutAddSchedule.setTag(null);
        this.layoutViewSchedule.setTag(null);
        this.main.setTag(null);
        // Slot 2 is held here rather than in the base class; it is the icon that executeBindings
        // gives the delete-schedule listener and its visibility.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvScheduleTime.setTag(null);
        this.tvScheduleTitle.setTag(null);
        this.tvSelectedShedulesDay.setTag(null);
        this.txtSelectAll.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views show view-model state before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 is part of every mask tested in
                // executeBindings (0x61, 0x60, 0x62, 0x64, 0x68, 0x70), so this one bit already
                // covers any bits pending before.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value of mDirtyFlags, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the same id passed to notifyPropertyChanged in setViewModel, is
        // accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.telrotec.launcher.modules.workmode.workmode.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.telrotec.launcher.modules.workmode.workmode.MainViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so a new view model re-reads all five
            // fields, re-registers them and reattaches both listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here must match the ids passed to updateRegistration in executeBindings, for
        // example 2 for scheduleData; an unknown id returns false, so no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasScheduleAdded((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleData((ObservableField<com.telrotec.launcher.modules.workmode.commons.model.ScheduleData>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectAllText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowDeleteScheduleIcon((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        // Only a notification with field id 0 sets the bit and returns true; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasScheduleAdded(ObservableField<java.lang.Boolean> ViewModelHasScheduleAdded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleData(ObservableField<com.telrotec.launcher.modules.workmode.commons.model.ScheduleData> ViewModelScheduleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllText(ObservableField<java.lang.String> ViewModelSelectAllText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeleteScheduleIcon(ObservableField<java.lang.Boolean> ViewModelShowDeleteScheduleIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits for a later pass instead of being cleared by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasScheduleAddedViewVISIBLEViewGONE = 0;
        java.lang.String scheduleDataScheduleHour = null;
        java.lang.String viewModelSelectAllTextGet = null;
        java.lang.String viewModelStatusTextGet = null;
        com.telrotec.launcher.modules.workmode.commons.model.ScheduleData scheduleData = null;
        int viewModelShowDeleteScheduleIconViewVISIBLEViewGONE = 0;
        int viewModelHasScheduleAddedViewGONEViewVISIBLE = 0;
        ObservableField<com.telrotec.launcher.modules.workmode.commons.model.ScheduleData> viewModelScheduleData = null;
        android.view.View.OnClickListener viewModelDeleteScheduleAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.Boolean> viewModelShowDeleteScheduleIcon = null;
        java.lang.String scheduleDataScheduleDays = null;
        ObservableField<java.lang.String> viewModelSelectAllText = null;
        java.lang.String scheduleDataScheduleTitle = null;
        // Read once into a local, so every block below works on the same view model even if
        // setViewModel runs during this pass.
        com.telrotec.launcher.modules.workmode.workmode.MainViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelStatusText = null;
        ObservableField<java.lang.Boolean> viewModelHasScheduleAdded = null;
        android.view.View.OnClickListener viewModelOnClickSelectAllAndroidViewViewOnClickListener = null;
        boolean showDeleteScheduleIcon = false;
        boolean hasScheduleAdded = false;

        // 0x7f covers all seven bits; when none is set, every local keeps its default and the
        // setter blocks below are skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    // Re-registers slot 0 on whatever field is current, so a field replaced by a
                    // new view model stops driving this binding; with null, the slot is left
                    // without a field.
                    updateRegistration(0, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null view model both listener locals stay null, and the views receive
                    // null, removing any earlier click handler.
                    if (viewModel != null) {
                        // read viewModel::deleteSchedule
                        viewModelDeleteScheduleAndroidViewViewOnClickListener = (((mViewModelDeleteScheduleAndroidViewViewOnClickListener == null) ? (mViewModelDeleteScheduleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDeleteScheduleAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickSelectAll
                        viewModelOnClickSelectAllAndroidViewViewOnClickListener = (((mViewModelOnClickSelectAllAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSelectAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickSelectAllAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasScheduleAdded
                        viewModelHasScheduleAdded = viewModel.getHasScheduleAdded();
                    }
                    // Same re-registration as slot 0, for the hasScheduleAdded field in slot 1.
                    updateRegistration(1, viewModelHasScheduleAdded);


                    if (viewModelHasScheduleAdded != null) {
                        // read viewModel.hasScheduleAdded.get()
                        hasScheduleAdded = ViewDataBinding.safeUnbox(viewModelHasScheduleAdded.get());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(hasScheduleAdded) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.hasScheduleAdded ? View.VISIBLE : View.GONE
                    viewModelHasScheduleAddedViewVISIBLEViewGONE = ((hasScheduleAdded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.hasScheduleAdded ? View.GONE : View.VISIBLE
                    viewModelHasScheduleAddedViewGONEViewVISIBLE = ((hasScheduleAdded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleData
                        viewModelScheduleData = viewModel.getScheduleData();
                    }
                    // Slot 2 watches the field holding the whole ScheduleData; it is notified when
                    // that object is replaced through the field, and changes made inside the
                    // object are not seen here.
                    updateRegistration(2, viewModelScheduleData);


                    if (viewModelScheduleData != null) {
                        // read viewModel.scheduleData.get()
                        scheduleData = viewModelScheduleData.get();
                    }


                // With no schedule data, hour, title and days stay null and the three text views
                // below are set to null.
                if (scheduleData != null) {
                    // read scheduleData.scheduleHour
                    scheduleDataScheduleHour = scheduleData.getScheduleHour();
                    // read scheduleData.scheduleTitle
                    scheduleDataScheduleTitle = scheduleData.getScheduleTitle();
                    // read scheduleData.scheduleDays
                    scheduleDataScheduleDays = scheduleData.getScheduleDays();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllText
                        viewModelSelectAllText = viewModel.getSelectAllText();
                    }
                    // Slot 3 tracks selectAllText, which supplies the label of the select-all
                    // view.
                    updateRegistration(3, viewModelSelectAllText);


                    if (viewModelSelectAllText != null) {
                        // read viewModel.selectAllText.get()
                        viewModelSelectAllTextGet = viewModelSelectAllText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDeleteScheduleIcon
                        viewModelShowDeleteScheduleIcon = viewModel.getShowDeleteScheduleIcon();
                    }
                    // Slot 4 tracks showDeleteScheduleIcon, which controls only the visibility of
                    // the icon in slot 2.
                    updateRegistration(4, viewModelShowDeleteScheduleIcon);


                    if (viewModelShowDeleteScheduleIcon != null) {
                        // read viewModel.showDeleteScheduleIcon.get()
                        showDeleteScheduleIcon = ViewDataBinding.safeUnbox(viewModelShowDeleteScheduleIcon.get());
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(showDeleteScheduleIcon) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.showDeleteScheduleIcon ? View.VISIBLE : View.GONE
                    viewModelShowDeleteScheduleIconViewVISIBLEViewGONE = ((showDeleteScheduleIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The two layouts always get opposite visibilities: with hasScheduleAdded true the button
        // is enabled, the add-schedule layout is GONE and the view-schedule layout is VISIBLE;
        // with false or null the button is disabled and the visibilities swap.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnOnOffWorkMode.setEnabled(hasScheduleAdded);
            this.layoutAddSchedule.setVisibility(viewModelHasScheduleAddedViewGONEViewVISIBLE);
            this.layoutViewSchedule.setVisibility(viewModelHasScheduleAddedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The button's text follows statusText.get(); a null field or a null value is passed
            // straight to the adapter.
            TextViewBindingAdapter.setText(this.btnOnOffWorkMode, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The listener is set on a view even when its visibility is GONE, so this block and
            // the next one are independent.
            this.mboundView2.setOnClickListener(viewModelDeleteScheduleAndroidViewViewOnClickListener);
            this.txtSelectAll.setOnClickListener(viewModelOnClickSelectAllAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView2.setVisibility(viewModelShowDeleteScheduleIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The three schedule texts are always set together from the same ScheduleData
            // snapshot, so they cannot show values from different objects.
            TextViewBindingAdapter.setText(this.tvScheduleTime, scheduleDataScheduleHour);
            TextViewBindingAdapter.setText(this.tvScheduleTitle, scheduleDataScheduleTitle);
            TextViewBindingAdapter.setText(this.tvSelectedShedulesDay, scheduleDataScheduleDays);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.txtSelectAll, viewModelSelectAllTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telrotec.launcher.modules.workmode.workmode.MainViewModel value;
        /**
         * Returning null for a null view model lets the caller hand null to setOnClickListener
         * instead of a listener with no target.
         */
        public OnClickListenerImpl setValue(com.telrotec.launcher.modules.workmode.workmode.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to deleteSchedule on the view model stored by the last
            // setValue call.
            this.value.deleteSchedule(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onClickSelectAll; it is attached to
     * txtSelectAll.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telrotec.launcher.modules.workmode.workmode.MainViewModel value;
        public OnClickListenerImpl1 setValue(com.telrotec.launcher.modules.workmode.workmode.MainViewModel value) {
            this.value = value;
            // As in the other wrapper, a null view model yields null, so txtSelectAll is left
            // without a click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectAll(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
