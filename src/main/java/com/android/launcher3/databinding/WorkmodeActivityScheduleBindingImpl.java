/*
 * Keeps the schedule screen's views in step with a ScheduleViewModel through one 64-bit dirty
 * mask. Setting the model, a full invalidation or a change in any of six observed fields sets bits
 * and requests a rebind; executeBindings later snapshots and clears the mask, re-reads only the
 * fields whose bits are set, re-registers listeners on them and writes the values into the start
 * time, end time, days and schedule name texts and the all-day switch. The switch also writes
 * back, since its inverse listener copies the checked state into the model. Bits 0x1 to 0x20 match
 * observed slots 0 to 5, 0x40 is the model and 0x80 is a full invalidation, so each update mask
 * joins one field bit with 0xc0.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.R;

public class WorkmodeActivityScheduleBindingImpl extends WorkmodeActivityScheduleBinding  {

    /**
     * No included layouts exist, so null is passed for them to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to their slot in the bindings array; slots
        // 0 to 5 are the bound views found by tag and slots 6 to 12 come from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvScheduleTitle, 7);
        sViewsWithIds.put(R.id.tvLabelDays, 8);
        sViewsWithIds.put(R.id.tv_label_starttime, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tv_label_end_time, 11);
        sViewsWithIds.put(R.id.btnSaveSchedule, 12);
    }
    /**
     * Runs when the switch's checked state changes and stores it into viewModel.isAllDayChecked();
     * if the model or that field is null the value is dropped and only the switch keeps it.
     */
    private androidx.databinding.InverseBindingListener chkAllDayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAllDayChecked.get()
            //         is viewModel.isAllDayChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = chkAllDay.isChecked();
            // viewModel
            com.telrotec.launcher.modules.workmode.schedule.ScheduleViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAllDayChecked != null
            boolean viewModelIsAllDayCheckedJavaLangObjectNull = false;
            // viewModel.isAllDayChecked
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAllDayChecked = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAllDayChecked = viewModel.isAllDayChecked();

                viewModelIsAllDayCheckedJavaLangObjectNull = (viewModelIsAllDayChecked) != (null);
                if (viewModelIsAllDayCheckedJavaLangObjectNull) {




                    viewModelIsAllDayChecked.set((boolean) (callbackArg_0));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public WorkmodeActivityScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are filled: six bound views located by their binding tags and seven
        // looked up through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WorkmodeActivityScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable field slots, matching the cases in onFieldChange; each
        // bindings index is cast to the type its field has in the parent class.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[12]
            , (android.widget.Switch) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only the six bound views, slots 0 to 5, carried binding tags, so only they are cleared.
        this.chkAllDay.setTag(null);
        this.main.setTag(null);
        this.tvDays.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvScheduleValue.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the model's values without another call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also replaces the all-ones starting value; 0x80
                // alone is enough because every update mask includes it, so all views refresh and
                // the switch listener is installed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a field change since the last executeBindings,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.telrotec.launcher.modules.workmode.schedule.ScheduleViewModel) variable);
        }
        else {
            // Any other variable id is not handled here and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrotec.launcher.modules.workmode.schedule.ScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every read mask, so the next pass re-reads all six fields from the new
            // model and moves each listener registration to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slots 1 and 3
        // both hold viewModel.isAllDayChecked(), one for the switch state and one for enabling the
        // time views. Returning true asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAllDayChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAllDayChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // Only a fieldId of 0 sets the bit; any other id leaves the mask alone and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllDayChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAllDayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleName(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllDayChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAllDayChecked, int fieldId) {
        // Bit 0x8 feeds only the enabled state of the two time views, not the switch, which uses
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDays(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelScheduleNameGet = null;
        java.lang.String viewModelEndTimeGet = null;
        boolean viewModelIsAllDayCheckedGet = false;
        boolean notViewModelIsAllDayCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        com.telrotec.launcher.modules.workmode.schedule.ScheduleViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedDaysGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAllDayChecked = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllDayChecked = null;
        java.lang.Boolean viewModelAllDayCheckedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduleName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        boolean viewModelIsAllDayCheckedGetJavaLangObjectNullViewModelIsAllDayCheckedGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedDays = null;
        java.lang.Boolean viewModelIsAllDayCheckedGetJavaLangObjectNullViewModelIsAllDayCheckedGetBooleanViewModelIsAllDayCheckedGet = null;

        // 0xff covers every bit in use; with none set the reads are skipped, and since each write
        // below also needs a bit, no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a new start time raises only 0x1, so 0xc1 matches here and at the
            // tvStartTime write, while the 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    // Called even when the model or field is null, which clears slot 0; a non-null
                    // field gets a listener so its next change sets 0x1.
                    updateRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAllDayChecked
                        viewModelAllDayChecked = viewModel.isAllDayChecked();
                    }
                    updateRegistration(1, viewModelAllDayChecked);


                    // If the model or field is missing the boxed value stays null, and safeUnbox
                    // turns null into false, so the switch ends unchecked.
                    if (viewModelAllDayChecked != null) {
                        // read viewModel.isAllDayChecked.get()
                        viewModelAllDayCheckedGet = viewModelAllDayChecked.get();
                    }


                    // read safeUnbox(viewModel.isAllDayChecked.get())
                    viewModelIsAllDayCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllDayCheckedGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleName
                        viewModelScheduleName = viewModel.getScheduleName();
                    }
                    updateRegistration(2, viewModelScheduleName);


                    if (viewModelScheduleName != null) {
                        // read viewModel.scheduleName.get()
                        viewModelScheduleNameGet = viewModelScheduleName.get();
                    }
            }
            // Reads the same accessor as the 0xc2 block but on slot 3; the negated value enables
            // the time views, so get() returning true disables both, while null or false leaves
            // them enabled.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAllDayChecked
                        viewModelIsAllDayChecked = viewModel.isAllDayChecked();
                    }
                    updateRegistration(3, viewModelIsAllDayChecked);


                    if (viewModelIsAllDayChecked != null) {
                        // read viewModel.isAllDayChecked.get()
                        viewModelIsAllDayCheckedGetJavaLangObjectNullViewModelIsAllDayCheckedGetBooleanViewModelIsAllDayCheckedGet = viewModelIsAllDayChecked.get();
                    }


                    // read safeUnbox(viewModel.isAllDayChecked.get())
                    viewModelIsAllDayCheckedGetJavaLangObjectNullViewModelIsAllDayCheckedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllDayCheckedGetJavaLangObjectNullViewModelIsAllDayCheckedGetBooleanViewModelIsAllDayCheckedGet);


                    // read !(safeUnbox(viewModel.isAllDayChecked.get()))
                    notViewModelIsAllDayCheckedGet = !(viewModelIsAllDayCheckedGetJavaLangObjectNullViewModelIsAllDayCheckedGetBoolean);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateRegistration(4, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            // With no model or field, selectedDays stays null and that null is what tvDays is
            // given below.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDays
                        viewModelSelectedDays = viewModel.getSelectedDays();
                    }
                    updateRegistration(5, viewModelSelectedDays);


                    if (viewModelSelectedDays != null) {
                        // read viewModel.selectedDays.get()
                        viewModelSelectedDaysGet = viewModelSelectedDays.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkAllDay, viewModelIsAllDayCheckedGet);
        }
        // Only a full invalidation installs the inverse listener; a new model alone (0x40) does
        // not, and none is needed since the listener reads mViewModel each time it runs.
        if ((dirtyFlags & 0x80L) != 0) {

            // Null for the plain checked-change listener, so toggles reach only the inverse
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkAllDay, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkAllDayandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, viewModelSelectedDaysGet);
        }
        // Both time views share one enabled value, computed in the 0xc8 block.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.tvEndTime.setEnabled(notViewModelIsAllDayCheckedGet);
            this.tvStartTime.setEnabled(notViewModelIsAllDayCheckedGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScheduleValue, viewModelScheduleNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
        }
    }

}
