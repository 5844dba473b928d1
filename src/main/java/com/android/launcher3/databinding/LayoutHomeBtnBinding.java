/*
 * View binding for a layout whose root is itself a BubbleTextView, so getRoot and
 * imageViewAppDrawer return the same view. inflate creates the layout and hands it to bind, which
 * only checks and casts the root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public final class LayoutHomeBtnBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  @NonNull
  public final BubbleTextView imageViewAppDrawer;

  private LayoutHomeBtnBinding(@NonNull BubbleTextView rootView,
      @NonNull BubbleTextView imageViewAppDrawer) {
    this.rootView = rootView;
    this.imageViewAppDrawer = imageViewAppDrawer;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false; the view is added below only on
    // request, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_home_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBtnBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a named message before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a BubbleTextView.
    BubbleTextView imageViewAppDrawer = (BubbleTextView) rootView;

    return new LayoutHomeBtnBinding((BubbleTextView) rootView, imageViewAppDrawer);
  }
}
