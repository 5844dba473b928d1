/*
 * Wraps the longpress_options_menu layout, whose root view is itself an OptionsPopupView, so
 * rootView and deepShortcutsContainer refer to the same object. inflate creates the layout and
 * passes its root to bind, which only casts and wraps it without looking up any child.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.views.OptionsPopupView;

public final class LongpressOptionsMenuBinding implements ViewBinding {
  @NonNull
  private final OptionsPopupView rootView;

  @NonNull
  public final OptionsPopupView deepShortcutsContainer;

  private LongpressOptionsMenuBinding(@NonNull OptionsPopupView rootView,
      @NonNull OptionsPopupView deepShortcutsContainer) {
    this.rootView = rootView;
    this.deepShortcutsContainer = deepShortcutsContainer;
  }

  @Override
  @NonNull
  public OptionsPopupView getRoot() {
    return rootView;
  }

  @NonNull
  public static LongpressOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongpressOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets parent supply layout params while the
    // method still returns the layout root. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.longpress_options_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongpressOptionsMenuBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView. A view that is not an
    // OptionsPopupView fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OptionsPopupView deepShortcutsContainer = (OptionsPopupView) rootView;

    return new LongpressOptionsMenuBinding((OptionsPopupView) rootView, deepShortcutsContainer);
  }
}
