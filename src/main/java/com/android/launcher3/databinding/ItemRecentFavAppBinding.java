/*
 * Binds the recent favorite app item layout R.layout.item_recent_fav_app to typed fields: the root
 * container, an icon and two text views. inflate builds the tree detached, attaches it to the
 * parent only on request and passes it to bind. bind treats the root itself as the container field
 * and looks up the other three children by id, throwing with the missing view's name if one is
 * absent. The resulting binding is immutable, and getRoot returns the same object as
 * FavAppContainer.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ItemRecentFavAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout FavAppContainer;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appOpenChance;

  @NonNull
  public final TextView appTitle;

  private ItemRecentFavAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout FavAppContainer, @NonNull ImageView appIcon,
      @NonNull TextView appOpenChance, @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.FavAppContainer = FavAppContainer;
    this.appIcon = appIcon;
    this.appOpenChance = appOpenChance;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentFavAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has neither a container nor its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentFavAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to derive layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_recent_fav_app, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentFavAppBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // The container is the root itself, so no id lookup is needed. This cast runs before any
      // child lookup, so a root that is not a ConstraintLayout throws ClassCastException before
      // any id is checked.
      ConstraintLayout FavAppContainer = (ConstraintLayout) rootView;

      // If appIcon is missing, id stays R.id.appIcon on exit, and appOpenChance and appTitle are
      // never looked up.
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appOpenChance;
      TextView appOpenChance = ViewBindings.findChildViewById(rootView, id);
      if (appOpenChance == null) {
        break missingId;
      }

      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as FavAppContainer, which is why the
      // two fields always hold the same view.
      return new ItemRecentFavAppBinding((ConstraintLayout) rootView, FavAppContainer, appIcon,
          appOpenChance, appTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by resource name rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
