package com.belnovia.feature.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovia.feature.wifi.R;
import com.belnovia.feature.wifi.home.viewmodel.HomeViewModel;

/**
 * Binds viewModel.networkEmptyText to the status text, viewModel.showProgressBar to the progress
 * bar's visibility and viewModel.isRecyclerViewVisible to the list's visibility.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are the bound views (binding_1 to binding_3); the views below only need a field.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.createJoinNetwork, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at 0, the bound views at 1 to 3 and the views of sViewsWithIds after them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observable fields: networkEmptyText 0, isRecyclerViewVisible 1, showProgressBar 2.
    super(bindingComponent, root, 3
        , (Button) bindings[5]
        , (TextView) bindings[1]
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[3]
        , (Toolbar) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.networkEmptyText.setTag(null);
    this.progressBar.setTag(null);
    this.recyclerNetworkList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask in executeBindings, so it alone rebinds all three views.
      mDirtyFlags = 0x10L;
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
      setViewModel((HomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNetworkEmptyText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsRecyclerViewVisible((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelShowProgressBar((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNetworkEmptyText(ObservableField<String> ViewModelNetworkEmptyText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsRecyclerViewVisible(ObservableField<Boolean> ViewModelIsRecyclerViewVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowProgressBar(ObservableField<Boolean> ViewModelShowProgressBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeViewModel viewModel = mViewModel;
    ObservableField<String> viewModelNetworkEmptyText = null;
    String viewModelNetworkEmptyTextGet = null;
    ObservableField<Boolean> viewModelIsRecyclerViewVisible = null;
    Boolean viewModelIsRecyclerViewVisibleGet = null;
    int viewModelIsRecyclerViewVisibleViewVISIBLEViewGONE = 0;
    ObservableField<Boolean> viewModelShowProgressBar = null;
    Boolean viewModelShowProgressBarGet = null;
    int viewModelShowProgressBarViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.networkEmptyText
          viewModelNetworkEmptyText = viewModel.getNetworkEmptyText();
        }
        updateRegistration(0, viewModelNetworkEmptyText);

        if (viewModelNetworkEmptyText != null) {
          // read viewModel.networkEmptyText.get()
          viewModelNetworkEmptyTextGet = viewModelNetworkEmptyText.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.isRecyclerViewVisible
          viewModelIsRecyclerViewVisible = viewModel.isRecyclerViewVisible();
        }
        updateRegistration(1, viewModelIsRecyclerViewVisible);

        if (viewModelIsRecyclerViewVisible != null) {
          // read viewModel.isRecyclerViewVisible.get()
          viewModelIsRecyclerViewVisibleGet = viewModelIsRecyclerViewVisible.get();
        }
        // read safeUnbox(viewModel.isRecyclerViewVisible.get()) ? View.VISIBLE : View.GONE
        viewModelIsRecyclerViewVisibleViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelIsRecyclerViewVisibleGet)) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.showProgressBar
          viewModelShowProgressBar = viewModel.getShowProgressBar();
        }
        updateRegistration(2, viewModelShowProgressBar);

        if (viewModelShowProgressBar != null) {
          // read viewModel.showProgressBar.get()
          viewModelShowProgressBarGet = viewModelShowProgressBar.get();
        }
        // read safeUnbox(viewModel.showProgressBar.get()) ? View.VISIBLE : View.GONE
        viewModelShowProgressBarViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelShowProgressBarGet)) ? (View.VISIBLE) : (View.GONE));
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.networkEmptyText, viewModelNetworkEmptyTextGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.progressBar.setVisibility(viewModelShowProgressBarViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.recyclerNetworkList.setVisibility(viewModelIsRecyclerViewVisibleViewVISIBLEViewGONE);
    }
  }
}
