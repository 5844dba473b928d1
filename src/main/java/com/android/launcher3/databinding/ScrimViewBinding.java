/*
 * Wraps the scrim_view layout, whose root is itself a ScrimView, so the binding's root and its
 * single scrimView field are the same object. inflate adds the root to the parent only when asked
 * and then binds it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.views.ScrimView;

public final class ScrimViewBinding implements ViewBinding {
  @NonNull
  private final ScrimView rootView;

  @NonNull
  public final ScrimView scrimView;

  private ScrimViewBinding(@NonNull ScrimView rootView, @NonNull ScrimView scrimView) {
    this.rootView = rootView;
    this.scrimView = scrimView;
  }

  @Override
  @NonNull
  public ScrimView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null whenever attachToParent is true, or addView
    // fails.
    View root = inflater.inflate(R.layout.scrim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrimViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the view; the cast throws ClassCastException if
    // it is not a ScrimView.
    ScrimView scrimView = (ScrimView) rootView;

    return new ScrimViewBinding((ScrimView) rootView, scrimView);
  }
}
