package com.belnovia.feature.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovia.feature.wifi.R;
import com.belnovia.feature.wifi.home.viewmodel.AddNetworkViewModel;

/**
 * No expression reads the viewModel variable: it is only stored, so executeBindings has nothing
 * to apply beyond clearing the dirty flags.
 */
public class ActivityAddNetworkBindingImpl extends ActivityAddNetworkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addNetworkData, 1);
    sViewsWithIds.put(R.id.add_user_icon, 2);
    sViewsWithIds.put(R.id.isHiddenCheckBox, 3);
    sViewsWithIds.put(R.id.newUser, 4);
    sViewsWithIds.put(R.id.showUsersList, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.usersRecyclerView, 7);
    sViewsWithIds.put(R.id.wifiPassword, 8);
    sViewsWithIds.put(R.id.wifiSsid, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityAddNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at 0 and the views of sViewsWithIds after it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityAddNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ImageView) bindings[2]
        , (CheckBox) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (Toolbar) bindings[6]
        , (RecyclerView) bindings[7]
        , (EditText) bindings[8]
        , (EditText) bindings[9]
        );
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 6 is the id of the viewModel variable; any other id is refused.
    if (6 == variableId) {
      setViewModel((AddNetworkViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AddNetworkViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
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
}
