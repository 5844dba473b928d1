/*
 * Holds typed references to sixteen views inside an overlay layout whose root is a
 * ConstraintLayout, so callers can reach them without doing their own lookups. Instances come only
 * from inflate or bind. inflate builds the view tree from the layout resource and hands its root
 * to bind. bind resolves every required ID in a fixed order, and either returns a fully populated
 * instance or throws at the first absent view. All fields are final, so the references stay tied
 * to that one view tree for the binding's lifetime.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.txusballesteros.widgets.FitChart;

public final class OverlayTakeABreakBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnShowWhitelist;

  @NonNull
  public final TextView btnStopBreak;

  @NonNull
  public final LinearLayout linerStateRunning;

  @NonNull
  public final LinearLayout llFailure;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView rvWhiteListApps;

  /**
   * The four Group fields are ConstraintLayout helpers that pass their visibility on to the views
   * they reference, so changing one group shows or hides a whole set of views together.
   */
  @NonNull
  public final Group stateFailure;

  @NonNull
  public final Group stateRunning;

  @NonNull
  public final Group stateSuccess;

  @NonNull
  public final Group stateWhitelistAppVisible;

  @NonNull
  public final FitChart timer;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView txtTimer;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup has
   * returned non-null.
   */
  private OverlayTakeABreakBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView btnShowWhitelist, @NonNull TextView btnStopBreak,
      @NonNull LinearLayout linerStateRunning, @NonNull LinearLayout llFailure,
      @NonNull LinearLayout llSuccess, @NonNull Toolbar myToolbar,
      @NonNull RecyclerView rvWhiteListApps, @NonNull Group stateFailure,
      @NonNull Group stateRunning, @NonNull Group stateSuccess,
      @NonNull Group stateWhitelistAppVisible, @NonNull FitChart timer, @NonNull TextView tvFailure,
      @NonNull TextView tvIntro, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnShowWhitelist = btnShowWhitelist;
    this.btnStopBreak = btnStopBreak;
    this.linerStateRunning = linerStateRunning;
    this.llFailure = llFailure;
    this.llSuccess = llSuccess;
    this.myToolbar = myToolbar;
    this.rvWhiteListApps = rvWhiteListApps;
    this.stateFailure = stateFailure;
    this.stateRunning = stateRunning;
    this.stateSuccess = stateSuccess;
    this.stateWhitelistAppVisible = stateWhitelistAppVisible;
    this.timer = timer;
    this.tvFailure = tvFailure;
    this.tvIntro = tvIntro;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayTakeABreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayTakeABreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches separately below; passing a non-null parent still lets
    // the inflater build layout parameters that suit that parent's type.
    View root = inflater.inflate(R.layout.overlay_take_a_break, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayTakeABreakBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first absent view, so only that view's ID is
    // reported and later views go unchecked. For example, if appBar is found but btnShowWhitelist
    // is not, id still holds R.id.btnShowWhitelist when the block is left.
    missingId: {
      id = R.id.appBar;
      // The result is assigned to the declared view type, so a view with this ID but of another
      // class raises ClassCastException here rather than the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnShowWhitelist;
      TextView btnShowWhitelist = ViewBindings.findChildViewById(rootView, id);
      if (btnShowWhitelist == null) {
        break missingId;
      }

      id = R.id.btnStopBreak;
      TextView btnStopBreak = ViewBindings.findChildViewById(rootView, id);
      if (btnStopBreak == null) {
        break missingId;
      }

      id = R.id.linerStateRunning;
      LinearLayout linerStateRunning = ViewBindings.findChildViewById(rootView, id);
      if (linerStateRunning == null) {
        break missingId;
      }

      id = R.id.ll_failure;
      LinearLayout llFailure = ViewBindings.findChildViewById(rootView, id);
      if (llFailure == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rvWhiteListApps;
      RecyclerView rvWhiteListApps = ViewBindings.findChildViewById(rootView, id);
      if (rvWhiteListApps == null) {
        break missingId;
      }

      id = R.id.stateFailure;
      Group stateFailure = ViewBindings.findChildViewById(rootView, id);
      if (stateFailure == null) {
        break missingId;
      }

      id = R.id.stateRunning;
      Group stateRunning = ViewBindings.findChildViewById(rootView, id);
      if (stateRunning == null) {
        break missingId;
      }

      id = R.id.stateSuccess;
      Group stateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stateSuccess == null) {
        break missingId;
      }

      id = R.id.stateWhitelistAppVisible;
      Group stateWhitelistAppVisible = ViewBindings.findChildViewById(rootView, id);
      if (stateWhitelistAppVisible == null) {
        break missingId;
      }

      id = R.id.timer;
      FitChart timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tvFailure;
      TextView tvFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvFailure == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new OverlayTakeABreakBinding((ConstraintLayout) rootView, appBar, btnShowWhitelist,
          btnStopBreak, linerStateRunning, llFailure, llSuccess, myToolbar, rvWhiteListApps,
          stateFailure, stateRunning, stateSuccess, stateWhitelistAppVisible, timer, tvFailure,
          tvIntro, txtTimer);
    }
    // Turns the last attempted ID into its full resource name, of the form package:id/entry, so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
