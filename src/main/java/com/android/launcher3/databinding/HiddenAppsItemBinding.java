package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

/**
 * View binding for hidden_apps_item, one row of the hide-apps list.
 */
public final class HiddenAppsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appItemInfo;

  @NonNull
  public final CheckBox checkBox;

  private HiddenAppsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon, @NonNull TextView appItemInfo, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appItemInfo = appItemInfo;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenAppsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; added by hand below.
    View root = inflater.inflate(R.layout.hidden_apps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenAppsItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup, so the error names the first view not found.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appItemInfo;
      TextView appItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (appItemInfo == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HiddenAppsItemBinding((ConstraintLayout) rootView, appIcon, appItemInfo, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
