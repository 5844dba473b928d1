/*
 * Abstract data-binding base for the favorite apps card layout, holding a card, a drag handle, a
 * FlowLayout container and three text views. Its static factories either inflate
 * R.layout.item_favorite_apps or bind a view that already exists. Overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed
 * overloads, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. Instances are built only through the protected constructor, which hands the
 * component, root and local field count to ViewDataBinding before storing the views.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemFavoriteAppsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView dragHandler;

  @NonNull
  public final FlowLayout recentAppsContainer;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected, so only subclasses construct it; super must run first so ViewDataBinding records
   * the component and root before the view fields are set.
   */
  protected ItemFavoriteAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView dragHandler, FlowLayout recentAppsContainer, TextView txtEmpty,
      TextView txtMore, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dragHandler = dragHandler;
    this.recentAppsContainer = recentAppsContainer;
    this.txtEmpty = txtEmpty;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemFavoriteAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so whatever DataBindingUtil holds at that moment
    // is used for this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFavoriteAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged with the fixed layout id, so whether the
    // result is attached depends only on the caller's flag.
    return ViewDataBinding.<ItemFavoriteAppsBinding>inflateInternal(inflater, R.layout.item_favorite_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFavoriteAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the inflated card is returned without a parent and without layout params
    // taken from one.
    return ViewDataBinding.<ItemFavoriteAppsBinding>inflateInternal(inflater, R.layout.item_favorite_apps, null, false, component);
  }

  public static ItemFavoriteAppsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFavoriteAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id; the cast narrows it
    // to this type for the caller.
    return (ItemFavoriteAppsBinding)bind(component, view, R.layout.item_favorite_apps);
  }
}
