/*
 * Holds the root and four looked-up children of the app_drawer_menu_bottom_sheet layout, whose
 * root is a CustomBottomSheet. Inflation goes through bind, which checks the four children in
 * order and throws naming the first missing id, so a returned holder has every field set.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.telrotec.launcher.modules.searchbar.ui.bottomsheet.CustomBottomSheet;

public final class AppDrawerMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CustomBottomSheet rootView;

  /**
   * Points at the same object as rootView; bind assigns both from the one root argument.
   */
  @NonNull
  public final CustomBottomSheet content;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View navBarBg;

  @NonNull
  public final TextView title;

  private AppDrawerMenuBottomSheetBinding(@NonNull CustomBottomSheet rootView,
      @NonNull CustomBottomSheet content, @NonNull EditText editTitle,
      @NonNull AppCompatImageView icon, @NonNull View navBarBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.editTitle = editTitle;
    this.icon = icon;
    this.navBarBg = navBarBg;
    this.title = title;
  }

  @Override
  @NonNull
  public CustomBottomSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDrawerMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDrawerMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, and added by addView below only on
    // request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_drawer_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDrawerMenuBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // content is the root itself, so it is cast rather than searched for and can never trigger
      // the missing-id path; a root that is not a CustomBottomSheet throws ClassCastException
      // here, before any child lookup.
      CustomBottomSheet content = (CustomBottomSheet) rootView;

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nav_bar_bg;
      // Typed as plain View, so any view class carrying this id is accepted.
      View navBarBg = ViewBindings.findChildViewById(rootView, id);
      if (navBarBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AppDrawerMenuBottomSheetBinding((CustomBottomSheet) rootView, content, editTitle,
          icon, navBarBg, title);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
