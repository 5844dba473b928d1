/*
 * Declares the data binding type for the accessibility helper toast layout, exposing its
 * container, an allow-button group, two spacing views and three text views as final fields. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the custom_accessibility_helper_toast layout id. Those calls return a concrete subclass
 * instance. The overloads without a component argument pass DataBindingUtil.getDefaultComponent();
 * this class only stores the views its subclass constructor passes in.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class CustomAccessibilityHelperToastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customToastContainer;

  @NonNull
  public final Group groupAllowBtn;

  @NonNull
  public final View spacing2;

  @NonNull
  public final View spacingSteps;

  @NonNull
  public final TextView tvAccessibilityHelperText;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvSteps;

  /**
   * Only subclasses call this constructor; they look up the views and pass them in, along with the
   * count of observable fields for ViewDataBinding, which is 0 for the subclass in this package.
   */
  protected CustomAccessibilityHelperToastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout customToastContainer, Group groupAllowBtn,
      View spacing2, View spacingSteps, TextView tvAccessibilityHelperText, TextView tvAllow,
      TextView tvSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToastContainer = customToastContainer;
    this.groupAllowBtn = groupAllowBtn;
    this.spacing2 = spacing2;
    this.spacingSteps = spacingSteps;
    this.tvAccessibilityHelperText = tvAccessibilityHelperText;
    this.tvAllow = tvAllow;
    this.tvSteps = tvSteps;
  }

  @NonNull
  public static CustomAccessibilityHelperToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAccessibilityHelperToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAccessibilityHelperToastBinding>inflateInternal(inflater, R.layout.custom_accessibility_helper_toast, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAccessibilityHelperToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAccessibilityHelperToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomAccessibilityHelperToastBinding>inflateInternal(inflater, R.layout.custom_accessibility_helper_toast, null, false, component);
  }

  public static CustomAccessibilityHelperToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAccessibilityHelperToastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding framework which binding to build for view, and the cast
    // assumes that binding is a subclass of this type.
    return (CustomAccessibilityHelperToastBinding)bind(component, view, R.layout.custom_accessibility_helper_toast);
  }
}
