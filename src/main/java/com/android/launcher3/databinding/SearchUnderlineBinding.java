/*
 * Wraps the search_underline layout, which exposes no child views, so the binding keeps only its
 * root. inflate adds that root to a parent only when asked and then binds it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class SearchUnderlineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SearchUnderlineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUnderlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_underline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUnderlineBinding bind(@NonNull View rootView) {
    // Rejects null explicitly so the failure names the argument; any non-null view is accepted,
    // since no ids are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchUnderlineBinding(rootView);
  }
}
