/*
 * Declares the typed handle to the onboarding layout. It covers a pager with its circle indicator,
 * title and subtitle text, skip and next text, a constraint Group, an arrow image, a next card, a
 * get-started button and two guidelines, all under the root ConstraintLayout held as main. No
 * bindable variables are declared, so the class only gives direct references to views. The inflate
 * and bind factories hand off to the data binding library for activity_onboarding, with the
 * overloads without a component using the default component.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.launcher3.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final Group groupSkipNext;

  @NonNull
  public final Guideline guidelineCircleIndicator;

  @NonNull
  public final Guideline guidelineForImage;

  @NonNull
  public final AppCompatImageView icArrow;

  /**
   * Also the layout's root; the concrete binding passes bindings[0] here, the slot mapBindings
   * fills with the root.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View nextCard;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; that binding
   * passes 0.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetStarted, CircleIndicator3 circleIndicator, Group groupSkipNext,
      Guideline guidelineCircleIndicator, Guideline guidelineForImage, AppCompatImageView icArrow,
      ConstraintLayout main, View nextCard, TextView tvNext, TextView tvSkip, TextView tvSubTitle,
      TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.circleIndicator = circleIndicator;
    this.groupSkipNext = groupSkipNext;
    this.guidelineCircleIndicator = guidelineCircleIndicator;
    this.guidelineForImage = guidelineForImage;
    this.icArrow = icArrow;
    this.main = main;
    this.nextCard = nextCard;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_onboarding with root and attachToRoot as LayoutInflater uses them, then
    // returns the binding the library registered for the layout.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_onboarding layout for the cast to hold.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
