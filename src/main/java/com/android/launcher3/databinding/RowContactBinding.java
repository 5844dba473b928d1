/*
 * Abstract data-binding holder for the row_contact layout, exposing its action image and
 * contact-number text as final fields. Each inflate and bind overload without a component argument
 * forwards DataBindingUtil's default component. The component-taking overloads hand the layout id
 * to ViewDataBinding, which creates and returns the concrete instance.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class RowContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAction;

  @NonNull
  public final TextView textViewContactNumber;

  protected RowContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAction, TextView textViewContactNumber) {
    // _localFieldCount is passed straight to ViewDataBinding, and the two views are stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAction = imageViewAction;
    this.textViewContactNumber = textViewContactNumber;
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; not meant to be used directly.
   */
  @NonNull
  @Deprecated
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to row_contact, and the explicit type argument types the result
    // as RowContactBinding.
    return ViewDataBinding.<RowContactBinding>inflateInternal(inflater, R.layout.row_contact, root, attachToRoot, component);
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; not meant to be used directly.
   */
  @NonNull
  @Deprecated
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving placement to the caller.
    return ViewDataBinding.<RowContactBinding>inflateInternal(inflater, R.layout.row_contact, null, false, component);
  }

  public static RowContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; not meant to be used directly.
   */
  @Deprecated
  public static RowContactBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so this cast assumes the view was inflated
    // from row_contact and throws ClassCastException otherwise.
    return (RowContactBinding)bind(component, view, R.layout.row_contact);
  }
}
