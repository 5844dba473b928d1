/*
 * Declares the data-binding type for the search bar's edit-text layout. Its final fields hold a
 * container, the query input, two guidelines, clear, menu, search and voice image views, and a
 * divider view, each set once by the protected constructor. The static inflate and bind methods
 * route through ViewDataBinding with the layout_searchbar_edittext resource. Variants without a
 * component use DataBindingUtil's default component. LayoutSearchbarEdittextBindingImpl in this
 * package is a subclass that decides which inflated view fills each field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class LayoutSearchbarEdittextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText editTextQueryInput;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imageViewClear;

  @NonNull
  public final AppCompatImageView imageViewMenu;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  @NonNull
  public final AppCompatImageView imageViewVoiceSearchEdittext;

  @NonNull
  public final View verticalLine;

  /**
   * Only a subclass can call this. Each parameter must already be the matching view from the
   * inflated tree, because the fields are final and never reassigned.
   */
  protected LayoutSearchbarEdittextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, EditText editTextQueryInput,
      Guideline guideline1, Guideline guideline2, AppCompatImageView imageViewClear,
      AppCompatImageView imageViewMenu, AppCompatImageView imageViewSearch,
      AppCompatImageView imageViewVoiceSearchEdittext, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editTextQueryInput = editTextQueryInput;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageViewClear = imageViewClear;
    this.imageViewMenu = imageViewMenu;
    this.imageViewSearch = imageViewSearch;
    this.imageViewVoiceSearchEdittext = imageViewVoiceSearchEdittext;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static LayoutSearchbarEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be whatever the application
    // registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchbarEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still provides layout parameters; when true, the new tree
    // is also added to root.
    return ViewDataBinding.<LayoutSearchbarEdittextBinding>inflateInternal(inflater, R.layout.layout_searchbar_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchbarEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchbarEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<LayoutSearchbarEdittextBinding>inflateInternal(inflater, R.layout.layout_searchbar_edittext, null, false, component);
  }

  public static LayoutSearchbarEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchbarEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for a view that is the root of layout_searchbar_edittext, chosen by that
    // layout id.
    return (LayoutSearchbarEdittextBinding)bind(component, view, R.layout.layout_searchbar_edittext);
  }
}
