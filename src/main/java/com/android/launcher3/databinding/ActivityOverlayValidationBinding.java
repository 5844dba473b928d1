/*
 * Declares the typed handle to the overlay validation layout. It covers a lock avatar, a finger
 * image, a pattern lock view and a prompt text under a ConstraintLayout, with a guideline for
 * placement. One bindable variable, an OverlayViewState, is stored in mViewState, and setViewState
 * is left to the concrete binding. The static inflate and bind factories delegate to the data
 * binding library for activity_overlay_validation, with the overloads without a component
 * supplying the default component.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.android.launcher3.R;
import com.telrotec.launcher.modules.applocker.data.models.OverlayViewState;

public abstract class ActivityOverlayValidationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarLock;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final AppCompatImageView imageFinger;

  @NonNull
  public final ConstraintLayout layoutOverlayMain;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final AppCompatTextView textViewPrompt;

  /**
   * Null until setViewState stores a state; getViewState returns it as stored.
   */
  @Bindable
  protected OverlayViewState mViewState;

  protected ActivityOverlayValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarLock, Guideline guideline50,
      AppCompatImageView imageFinger, ConstraintLayout layoutOverlayMain,
      PatternLockView patternLockView, AppCompatTextView textViewPrompt) {
    // Views arrive already found and cast; storing them in final fields fixes them for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLock = avatarLock;
    this.guideline50 = guideline50;
    this.imageFinger = imageFinger;
    this.layoutOverlayMain = layoutOverlayMain;
    this.patternLockView = patternLockView;
    this.textViewPrompt = textViewPrompt;
  }

  public abstract void setViewState(@Nullable OverlayViewState viewState);

  @Nullable
  public OverlayViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ActivityOverlayValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_overlay_validation, optionally under root, and returns the binding the
    // library registered for that layout.
    return ViewDataBinding.<ActivityOverlayValidationBinding>inflateInternal(inflater, R.layout.activity_overlay_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverlayValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the root comes back unattached and without container layout parameters.
    return ViewDataBinding.<ActivityOverlayValidationBinding>inflateInternal(inflater, R.layout.activity_overlay_validation, null, false, component);
  }

  @NonNull
  public static ActivityOverlayValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires the root of an activity_overlay_validation layout; the library looks up the binding
    // class for that layout id, which makes the cast hold.
    return (ActivityOverlayValidationBinding)bind(component, view, R.layout.activity_overlay_validation);
  }
}
