/*
 * Concrete binding for layout_web_search. It resolves the layout's views into an index-ordered
 * array, hands them to the base class, and writes "Search on web " plus passedText into
 * textViewTextSearchWeb. Changes are tracked in a bitmask: 0x1 marks a new passedText and 0x2
 * marks a full invalidation. executeBindings reads and clears the whole mask under the object's
 * lock. setPassedText and invalidateAll both only request a rebind, so the text is applied later
 * on the binding pass rather than inside the setter.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public class LayoutWebSearchBindingImpl extends LayoutWebSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not in this
    // map, and the constructor reads them as the root layout and the search text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_text_search_web, 2);
    sViewsWithIds.put(R.id.layout_result, 3);
    sViewsWithIds.put(R.id.rv_web_result, 4);
    sViewsWithIds.put(R.id.view_background_loading_web_search, 5);
    sViewsWithIds.put(R.id.imageView_loading_web_search, 6);
    sViewsWithIds.put(R.id.group_loading_web_search, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public LayoutWebSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 8, covering slots 0 through 7, and the highest slot in sViewsWithIds is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutWebSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewTextSearchWeb.setTag(null);
    // Stores this binding on the root view so that a later lookup of the binding for that view can
    // find this instance.
    setRootTag(root);
    // Starting fully invalidated makes the first binding pass set the text even if setPassedText
    // is never called. In that case passedText is null and the view reads "Search on web null".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops a pending 0x1 bit. Both bits fall under the 0x3 mask
        // in executeBindings, so the same text update still happens.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, 0x1 or 0x2, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id of the passedText variable
    if (4 == variableId) {
      setPassedText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPassedText(@Nullable String PassedText) {
    this.mPassedText = PassedText;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 invalidation while marking the new value.
      mDirtyFlags |= 0x1L;
    }
    // 4 is the same passedText id that setVariable checks, and listeners on this binding are told
    // it changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setter running during this pass sets a
      // fresh bit for the next pass, and that change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String passedText = mPassedText;
    java.lang.String textSearch = null;

    if ((dirtyFlags & 0x3L) != 0) {
          // For example, passedText "maps" yields "Search on web maps". The 0x3 mask fires on
          // either a new value (0x1) or a full invalidation (0x2).
          textSearch = "Search on web " + passedText;
    }
    // With neither bit set, textSearch stays null but the view is left untouched rather than
    // cleared, because this branch is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTextSearchWeb, textSearch);
    }
  }
}
