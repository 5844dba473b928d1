/*
 * Binds one app item row: a LinearLayout root holding an icon ImageView and a name TextView.
 * inflate reads layout_single_appitem and passes the root to bind. bind looks up the icon, then
 * the name, and throws naming the first one absent. The root itself is exposed both by getRoot and
 * by the parentAppItem field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class LayoutSingleAppitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout parentAppItem;

  private LayoutSingleAppitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView itemName, @NonNull LinearLayout parentAppItem) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemName = itemName;
    this.parentAppItem = parentAppItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleAppitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleAppitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so bind receives the item root rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_single_appitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleAppitemBinding bind(@NonNull View rootView) {
    int id;
    // If icon is missing, id still holds R.id.icon at the break, so the error names icon and
    // itemName is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      LinearLayout parentAppItem = (LinearLayout) rootView;

      return new LayoutSingleAppitemBinding((LinearLayout) rootView, icon, itemName,
          parentAppItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
