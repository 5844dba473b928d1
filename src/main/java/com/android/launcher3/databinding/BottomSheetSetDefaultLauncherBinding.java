/*
 * Holds typed references to the set default launcher bottom sheet: a button, a logo, two text
 * views and a top background view. inflate inflates the layout and passes its root to bind. bind
 * looks up all five views by id and either returns the binding or throws a NullPointerException
 * that names the first missing id. The root must be a ConstraintLayout.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class BottomSheetSetDefaultLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetDefaultLauncher;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textSetDefault;

  @NonNull
  public final TextView tvLater;

  /**
   * Typed as a plain View, so bind accepts any view class carrying the view_top_bg id without a
   * cast failure.
   */
  @NonNull
  public final View viewTopBg;

  private BottomSheetSetDefaultLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSetDefaultLauncher, @NonNull ImageView logo,
      @NonNull TextView textSetDefault, @NonNull TextView tvLater, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.btnSetDefaultLauncher = btnSetDefaultLauncher;
    this.logo = logo;
    this.textSetDefault = textSetDefault;
    this.tvLater = tvLater;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSetDefaultLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetDefaultLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the inflated root instead of the parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bottom_sheet_set_default_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSetDefaultLauncherBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id left at the failing id, and falling through to the
    // return inside means all five views exist.
    missingId: {
      id = R.id.btn_set_default_launcher;
      Button btnSetDefaultLauncher = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefaultLauncher == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.text_set_default;
      TextView textSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (textSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      return new BottomSheetSetDefaultLauncherBinding((ConstraintLayout) rootView,
          btnSetDefaultLauncher, logo, textSetDefault, tvLater, viewTopBg);
    }
    // For example, if tv_later is absent, the first three views are found, the search stops at
    // tv_later, and the message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
