/*
 * Binds a layout whose root is a PreferenceImageView and exposes that one view twice, as the root
 * and as icon. inflate builds the view from the layout resource and passes it to bind.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.telrotec.launcher.colors.views.PreferenceImageView;

public final class PreviewIconBinding implements ViewBinding {
  @NonNull
  private final PreferenceImageView rootView;

  @NonNull
  public final PreferenceImageView icon;

  private PreviewIconBinding(@NonNull PreferenceImageView rootView,
      @NonNull PreferenceImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public PreferenceImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because bind treats the root itself as the icon; a root of any
    // other class fails this cast with ClassCastException.
    PreferenceImageView icon = (PreferenceImageView) rootView;
    return new PreviewIconBinding((PreferenceImageView) rootView, icon);
  }
}
