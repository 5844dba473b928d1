/*
 * Wraps a layout whose root is an AppWidgetResizeFrame and exposes no child views, so binding only
 * checks and casts the root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.AppWidgetResizeFrame;
import com.android.launcher3.R;

public final class AppWidgetResizeFrameBinding implements ViewBinding {
  @NonNull
  private final AppWidgetResizeFrame rootView;

  private AppWidgetResizeFrameBinding(@NonNull AppWidgetResizeFrame rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppWidgetResizeFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetResizeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetResizeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater and done via addView only when requested;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.app_widget_resize_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetResizeFrameBinding bind(@NonNull View rootView) {
    // The only check is for a null root, reported under the name rootView; a non-null root of
    // another class throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppWidgetResizeFrameBinding((AppWidgetResizeFrame) rootView);
  }
}
