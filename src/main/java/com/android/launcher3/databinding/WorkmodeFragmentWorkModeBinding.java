/*
 * Gives the work mode fragment direct, typed access to its layout's views without data binding.
 * inflate builds the layout and hands its root to bind, which resolves each child by id in a fixed
 * order and builds the holder, or throws naming the first child it could not find. The layout
 * field is the root view itself rather than a found child, so it and getRoot() return the same
 * object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;

public final class WorkmodeFragmentWorkModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAddEditSchedules;

  @NonNull
  public final Button btnOnOffWorkMode;

  /**
   * Same object as rootView; it is taken from the root, not looked up.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView rvDistractingApps;

  @NonNull
  public final LinearLayout scheduleContainerView;

  @NonNull
  public final TextView txtSchedulesInfo;

  @NonNull
  public final TextView txtSelectAll;

  @NonNull
  public final TextView txtTitle;

  private WorkmodeFragmentWorkModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnAddEditSchedules,
      @NonNull Button btnOnOffWorkMode, @NonNull ConstraintLayout layout,
      @NonNull Toolbar myToolbar, @NonNull RecyclerView rvDistractingApps,
      @NonNull LinearLayout scheduleContainerView, @NonNull TextView txtSchedulesInfo,
      @NonNull TextView txtSelectAll, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddEditSchedules = btnAddEditSchedules;
    this.btnOnOffWorkMode = btnOnOffWorkMode;
    this.layout = layout;
    this.myToolbar = myToolbar;
    this.rvDistractingApps = rvDistractingApps;
    this.scheduleContainerView = scheduleContainerView;
    this.txtSchedulesInfo = txtSchedulesInfo;
    this.txtSelectAll = txtSelectAll;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkmodeFragmentWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkmodeFragmentWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only lends layout params; attaching is done
    // by hand next, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.workmode_fragment_work_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkmodeFragmentWorkModeBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Nine children are looked up in order, each recording its id first; the first null result
    // breaks out of this block with that id kept for the error.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAddEditSchedules;
      Button btnAddEditSchedules = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEditSchedules == null) {
        break missingId;
      }

      id = R.id.btnOnOffWorkMode;
      Button btnOnOffWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOffWorkMode == null) {
        break missingId;
      }

      // Not looked up, so it can never be the missing view; a root that is not a ConstraintLayout
      // fails here with ClassCastException after the first three lookups.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rvDistractingApps;
      RecyclerView rvDistractingApps = ViewBindings.findChildViewById(rootView, id);
      if (rvDistractingApps == null) {
        break missingId;
      }

      id = R.id.scheduleContainerView;
      LinearLayout scheduleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContainerView == null) {
        break missingId;
      }

      id = R.id.txt_schedules_info;
      TextView txtSchedulesInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedulesInfo == null) {
        break missingId;
      }

      id = R.id.txtSelectAll;
      TextView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAll == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView and layout refer to the same view.
      return new WorkmodeFragmentWorkModeBinding((ConstraintLayout) rootView, appBar,
          btnAddEditSchedules, btnOnOffWorkMode, layout, myToolbar, rvDistractingApps,
          scheduleContainerView, txtSchedulesInfo, txtSelectAll, txtTitle);
    }
    // The id is the last one assigned before the break, so it names the first absent view; for
    // example, with scheduleContainerView absent, that id is reported and the three text views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
