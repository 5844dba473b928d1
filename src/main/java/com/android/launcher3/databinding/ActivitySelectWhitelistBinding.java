package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

/**
 * View binding for activity_select_whitelist.
 */
public final class ActivitySelectWhitelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveWhiteList;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView rvSelectWhiteList;

  private ActivitySelectWhitelistBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveWhiteList, @NonNull Toolbar myToolbar, @NonNull RecyclerView rvSelectWhiteList) {
    this.rootView = rootView;
    this.btnSaveWhiteList = btnSaveWhiteList;
    this.myToolbar = myToolbar;
    this.rvSelectWhiteList = rvSelectWhiteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; added by hand below.
    View root = inflater.inflate(R.layout.activity_select_whitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWhitelistBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup, so the error names the first view not found.
    missingId: {
      id = R.id.btnSaveWhiteList;
      Button btnSaveWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWhiteList == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rvSelectWhiteList;
      RecyclerView rvSelectWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectWhiteList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectWhitelistBinding((LinearLayout) rootView, btnSaveWhiteList, myToolbar, rvSelectWhiteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
