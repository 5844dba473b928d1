package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

/**
 * View binding for activity_take_abreak, the rest-mode setup screen.
 */
public final class ActivityTakeAbreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTurnOnBreak;

  @NonNull
  public final TextView emptyRv;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final ImageView ivAddWhitelist;

  @NonNull
  public final NumberPicker minutesPicker;

  @NonNull
  public final RecyclerView rvWhiteListApps;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddWhitelist;

  private ActivityTakeAbreakBinding(@NonNull LinearLayout rootView, @NonNull Button btnTurnOnBreak, @NonNull TextView emptyRv, @NonNull NumberPicker hourPicker, @NonNull ImageView ivAddWhitelist, @NonNull NumberPicker minutesPicker, @NonNull RecyclerView rvWhiteListApps, @NonNull Toolbar toolbar, @NonNull TextView tvAddWhitelist) {
    this.rootView = rootView;
    this.btnTurnOnBreak = btnTurnOnBreak;
    this.emptyRv = emptyRv;
    this.hourPicker = hourPicker;
    this.ivAddWhitelist = ivAddWhitelist;
    this.minutesPicker = minutesPicker;
    this.rvWhiteListApps = rvWhiteListApps;
    this.toolbar = toolbar;
    this.tvAddWhitelist = tvAddWhitelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeAbreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeAbreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; added by hand below.
    View root = inflater.inflate(R.layout.activity_take_abreak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeAbreakBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup, so the error names the first view not found.
    missingId: {
      id = R.id.btnTurnOnBreak;
      Button btnTurnOnBreak = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnBreak == null) {
        break missingId;
      }

      id = R.id.emptyRv;
      TextView emptyRv = ViewBindings.findChildViewById(rootView, id);
      if (emptyRv == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.ivAddWhitelist;
      ImageView ivAddWhitelist = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWhitelist == null) {
        break missingId;
      }

      id = R.id.minutesPicker;
      NumberPicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.rvWhiteListApps;
      RecyclerView rvWhiteListApps = ViewBindings.findChildViewById(rootView, id);
      if (rvWhiteListApps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddWhitelist;
      TextView tvAddWhitelist = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWhitelist == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTakeAbreakBinding((LinearLayout) rootView, btnTurnOnBreak, emptyRv, hourPicker, ivAddWhitelist, minutesPicker, rvWhiteListApps, toolbar, tvAddWhitelist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
