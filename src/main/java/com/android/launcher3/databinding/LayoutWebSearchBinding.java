/*
 * Exposes the views of the layout_web_search layout plus one bindable string, passedText, which a
 * concrete subclass turns into displayed text. Callers get an instance from the static inflate
 * overloads, which create the layout through ViewDataBinding.inflateInternal. They can also use
 * bind, which wraps a view already inflated from that layout. The view fields are fixed at
 * construction, and only mPassedText changes afterwards. setPassedText is abstract, so the
 * subclass decides how a new value reaches the views, while getPassedText just returns the stored
 * field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public abstract class LayoutWebSearchBinding extends ViewDataBinding {
  @NonNull
  public final Group groupLoadingWebSearch;

  @NonNull
  public final AppCompatImageView imageViewLoadingWebSearch;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final ConstraintLayout layoutTextSearchWeb;

  @NonNull
  public final RecyclerView rvWebResult;

  @NonNull
  public final TextView textViewTextSearchWeb;

  @NonNull
  public final View viewBackgroundLoadingWebSearch;

  @Bindable
  protected String mPassedText;

  protected LayoutWebSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLoadingWebSearch, AppCompatImageView imageViewLoadingWebSearch,
      ConstraintLayout layoutResult, ConstraintLayout layoutTextSearchWeb, RecyclerView rvWebResult,
      TextView textViewTextSearchWeb, View viewBackgroundLoadingWebSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLoadingWebSearch = groupLoadingWebSearch;
    this.imageViewLoadingWebSearch = imageViewLoadingWebSearch;
    this.layoutResult = layoutResult;
    this.layoutTextSearchWeb = layoutTextSearchWeb;
    this.rvWebResult = rvWebResult;
    this.textViewTextSearchWeb = textViewTextSearchWeb;
    this.viewBackgroundLoadingWebSearch = viewBackgroundLoadingWebSearch;
  }

  /**
   * In the implementation the value is stored and marked dirty, and the text view is only updated
   * on the next binding pass, not during this call.
   */
  public abstract void setPassedText(@Nullable String passedText);

  @Nullable
  public String getPassedText() {
    // Returns the stored value, which may be null. If a rebind is still pending, this can differ
    // from what the text view shows.
    return mPassedText;
  }

  @NonNull
  public static LayoutWebSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it provides layout params, and attachToRoot decides whether the inflated
    // tree is added to root.
    return ViewDataBinding.<LayoutWebSearchBinding>inflateInternal(inflater, R.layout.layout_web_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the returned root detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutWebSearchBinding>inflateInternal(inflater, R.layout.layout_web_search, null, false, component);
  }

  public static LayoutWebSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for view, so view must come from
    // layout_web_search for the cast to succeed.
    return (LayoutWebSearchBinding)bind(component, view, R.layout.layout_web_search);
  }
}
