/*
 * Binds a layout whose root is a PopupContainerWithArrow and exposes that same view both as the
 * root and as deepShortcutsContainer. inflate builds the tree from the layout resource and passes
 * it to bind, which does no child lookups.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.popup.PopupContainerWithArrow;

public final class PopupContainerBinding implements ViewBinding {
  @NonNull
  private final PopupContainerWithArrow rootView;

  /**
   * Always the same object as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final PopupContainerWithArrow deepShortcutsContainer;

  private PopupContainerBinding(@NonNull PopupContainerWithArrow rootView,
      @NonNull PopupContainerWithArrow deepShortcutsContainer) {
    this.rootView = rootView;
    this.deepShortcutsContainer = deepShortcutsContainer;
  }

  @Override
  @NonNull
  public PopupContainerWithArrow getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_container, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContainerBinding bind(@NonNull View rootView) {
    // An explicit check in spite of the annotation, so a null root fails at once and names the
    // parameter, instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PopupContainerWithArrow deepShortcutsContainer = (PopupContainerWithArrow) rootView;
    return new PopupContainerBinding((PopupContainerWithArrow) rootView, deepShortcutsContainer);
  }
}
