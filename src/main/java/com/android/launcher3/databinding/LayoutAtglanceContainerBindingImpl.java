/*
 * Concrete binding for the at-a-glance container; it has no variables of its own and exists to
 * locate its views and drive the included navigation binding. The included layout is registered as
 * observed local field 0, so its changes reach onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to that child. Dirty bits are kept in
 * mDirtyFlags under the object's monitor.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public class LayoutAtglanceContainerBindingImpl extends LayoutAtglanceContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 9 binding slots; the entry below says the include inside slot 0 fills slot 1
    // with a binding of layout_glance_newsfeed_navigation.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"layout_glance_newsfeed_navigation"},
        new int[] {1},
        new int[] {R.layout.layout_glance_newsfeed_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_glance_news, 2);
    sViewsWithIds.put(R.id.imageView2, 3);
    sViewsWithIds.put(R.id.category_rv, 4);
    sViewsWithIds.put(R.id.tv_your_news_label, 5);
    sViewsWithIds.put(R.id.rv_news_feed, 6);
    sViewsWithIds.put(R.id.rv_atglance, 7);
    sViewsWithIds.put(R.id.tv_loading, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a change in the included binding and bit 0x2 a full invalidation; -1 sets every
   * bit until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutAtglanceContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutAtglanceContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the included binding.
    super(bindingComponent, root, 1
        , (LayoutGlanceNewsfeedNavigationBinding) bindings[1]
        , (RecyclerView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        );
    // Makes this binding observe the included one; without it onChangeBottomNavGlance would never
    // run.
    setContainedBinding(this.bottomNavGlance);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh reaches the views inside the included
    // layout.
    bottomNavGlance.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (bottomNavGlance.hasPendingBindings()) {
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
    // Passes the owner down so the included binding follows the same lifecycle.
    bottomNavGlance.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomNavGlance((LayoutGlanceNewsfeedNavigationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomNavGlance(LayoutGlanceNewsfeedNavigationBinding BottomNavGlance,
      int fieldId) {
    // Field id 0 means the whole child object reported a change; only that case sets bit 0x1 and
    // returns true to request a rebind.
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
    synchronized(this) {
        // There are no expressions to evaluate, so the flags are simply cleared before the child's
        // own bindings run.
        mDirtyFlags = 0;
    }
    executeBindingsOn(bottomNavGlance);
  }

  /* flag mapping
      flag 0 (0x1L): bottomNavGlance
      flag 1 (0x2L): null
  flag mapping end*/
}
