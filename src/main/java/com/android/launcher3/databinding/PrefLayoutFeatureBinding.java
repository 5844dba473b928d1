/*
 * Wraps the LinearLayout root of the feature preference layout and exposes no child views. Both
 * inflate overloads go through the layout resource and then through bind, which is also the entry
 * point for a view tree that is already inflated.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class PrefLayoutFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PrefLayoutFeatureBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefLayoutFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefLayoutFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent still supplies the layout parameters before the
    // optional addView below.
    View root = inflater.inflate(R.layout.pref_layout_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefLayoutFeatureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast requires the root to be a LinearLayout, or it throws ClassCastException.
    return new PrefLayoutFeatureBinding((LinearLayout) rootView);
  }
}
