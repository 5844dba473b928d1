/*
 * Declares the view handles of the at-a-glance container layout: the included navigation binding,
 * three RecyclerViews, an image view and three text views. It also provides static factories that
 * produce a concrete binding for that layout. Each inflate overload ends in inflateInternal with
 * R.layout.layout_atglance_container, and each bind overload ends in ViewDataBinding.bind with the
 * same id, so callers never construct a subclass themselves. The fields are final and filled once
 * by the subclass constructor from its slot array.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public abstract class LayoutAtglanceContainerBinding extends ViewDataBinding {
  /**
   * Binding of the included navigation layout rather than a plain view; the views inside that
   * layout are reached through it.
   */
  @NonNull
  public final LayoutGlanceNewsfeedNavigationBinding bottomNavGlance;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final RecyclerView rvAtglance;

  @NonNull
  public final RecyclerView rvNewsFeed;

  @NonNull
  public final TextView titleGlanceNews;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvYourNewsLabel;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected LayoutAtglanceContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGlanceNewsfeedNavigationBinding bottomNavGlance, RecyclerView categoryRv,
      AppCompatImageView imageView2, RecyclerView rvAtglance, RecyclerView rvNewsFeed,
      TextView titleGlanceNews, TextView tvLoading, TextView tvYourNewsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavGlance = bottomNavGlance;
    this.categoryRv = categoryRv;
    this.imageView2 = imageView2;
    this.rvAtglance = rvAtglance;
    this.rvNewsFeed = rvNewsFeed;
    this.titleGlanceNews = titleGlanceNews;
    this.tvLoading = tvLoading;
    this.tvYourNewsLabel = tvYourNewsLabel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static LayoutAtglanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAtglanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAtglanceContainerBinding>inflateInternal(inflater, R.layout.layout_atglance_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAtglanceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAtglanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAtglanceContainerBinding>inflateInternal(inflater, R.layout.layout_atglance_container, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the overload below relies on the
   * base class returning the binding registered for that layout id.
   */
  public static LayoutAtglanceContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAtglanceContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAtglanceContainerBinding)bind(component, view, R.layout.layout_atglance_container);
  }
}
