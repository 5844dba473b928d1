package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) holds the search bar include, whose binding goes to slot 1; the scroll
    // view and its container come from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_searchbar_edittext"},
        new int[] {1},
        new int[] {R.layout.layout_searchbar_edittext});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainContainer, 2);
    sViewsWithIds.put(R.id.searchResults, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the included search bar binding is observed as field 0.
    super(bindingComponent, root, 1
        , (LayoutSearchbarEdittextBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (NestedScrollView) bindings[3]
        );
    setContainedBinding(this.containerSearchbarEdittext);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    containerSearchbarEdittext.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (containerSearchbarEdittext.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    containerSearchbarEdittext.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContainerSearchbarEdittext((LayoutSearchbarEdittextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContainerSearchbarEdittext(
      LayoutSearchbarEdittextBinding ContainerSearchbarEdittext, int fieldId) {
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
    // No expressions of its own: clear the flags and run the search bar's pending bindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(containerSearchbarEdittext);
  }

  /* flag mapping
      flag 0 (0x1L): containerSearchbarEdittext
      flag 1 (0x2L): null
  flag mapping end*/
}
