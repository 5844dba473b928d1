/*
 * Wraps the more_toolbar layout, whose root is a material AppBarLayout containing a TextView with
 * id more and a Toolbar with id my_toolbar. inflate builds the layout and hands its root to bind.
 * bind casts the root, then looks up the two children in order and throws if either is absent, so
 * a returned binding holds all three views. appBar and rootView are the same object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class MoreToolbarBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final TextView more;

  @NonNull
  public final Toolbar myToolbar;

  private MoreToolbarBinding(@NonNull com.google.android.material.appbar.AppBarLayout rootView,
      @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull TextView more,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.more = more;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public com.google.android.material.appbar.AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps parent's layout params
    // while returning the layout root rather than parent. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.more_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreToolbarBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // The only successful path returns from inside this block, so the code after the block runs
    // only when a lookup came back null.
    missingId: {
      // The root is cast directly, so a root that is not an AppBarLayout throws ClassCastException
      // before any child lookup.
      com.google.android.material.appbar.AppBarLayout appBar = (com.google.android.material.appbar.AppBarLayout) rootView;

      id = R.id.more;
      // findChildViewById searches the views below rootView, not rootView itself, so the TextView
      // need not be a direct child.
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new MoreToolbarBinding((com.google.android.material.appbar.AppBarLayout) rootView, appBar,
          more, myToolbar);
    }
    // getResourceName gives the id's full package:type/name string, so a missing toolbar produces
    // a message ending in id/my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
