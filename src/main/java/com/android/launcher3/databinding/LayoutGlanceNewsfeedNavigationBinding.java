/*
 * Declares the handles of the glance and news-feed navigation layout (a guideline, two
 * LinearLayouts and two TextViews). It also provides static factories that return a concrete
 * binding for R.layout.layout_glance_newsfeed_navigation. Inflate overloads route to
 * inflateInternal and bind overloads to ViewDataBinding.bind, both keyed by that layout id. The
 * container binding holds an instance of this type for its included navigation bar.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class LayoutGlanceNewsfeedNavigationBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final LinearLayout llAtGlance;

  @NonNull
  public final LinearLayout llNewsFeed;

  @NonNull
  public final TextView tvGlance;

  @NonNull
  public final TextView tvNewsFeed;

  /**
   * Called by a subclass, which supplies the views it located; the final fields never change
   * afterwards.
   */
  protected LayoutGlanceNewsfeedNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline5, LinearLayout llAtGlance, LinearLayout llNewsFeed,
      TextView tvGlance, TextView tvNewsFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline5 = guideline5;
    this.llAtGlance = llAtGlance;
    this.llNewsFeed = llNewsFeed;
    this.tvGlance = tvGlance;
    this.tvNewsFeed = tvNewsFeed;
  }

  @NonNull
  public static LayoutGlanceNewsfeedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object; the non-deprecated overloads pass DataBindingUtil's default
   * component here.
   */
  @NonNull
  @Deprecated
  public static LayoutGlanceNewsfeedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGlanceNewsfeedNavigationBinding>inflateInternal(inflater, R.layout.layout_glance_newsfeed_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGlanceNewsfeedNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlanceNewsfeedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root is detached and laid out by whoever adds
    // it.
    return ViewDataBinding.<LayoutGlanceNewsfeedNavigationBinding>inflateInternal(inflater, R.layout.layout_glance_newsfeed_navigation, null, false, component);
  }

  public static LayoutGlanceNewsfeedNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGlanceNewsfeedNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view was inflated from this layout, since the lookup is keyed by its
    // layout id.
    return (LayoutGlanceNewsfeedNavigationBinding)bind(component, view, R.layout.layout_glance_newsfeed_navigation);
  }
}
