/*
 * Binds the data blocker bottom sheet layout, whose root is itself a DataBlockerBottomSheet view,
 * to typed references for its title, editable title, icon and the view with the nav_bar_bg id.
 * inflate inflates the layout and calls bind. bind casts the root, finds four required children
 * and throws a NullPointerException naming the first one that is missing.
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
import com.telrotec.launcher.modules.searchbar.ui.bottomsheet.DataBlockerBottomSheet;

public final class BlockDataMenuBottomSheetBinding implements ViewBinding {
  /**
   * rootView and content refer to the same object: bind casts the root once for content and again
   * when it builds the binding.
   */
  @NonNull
  private final DataBlockerBottomSheet rootView;

  @NonNull
  public final DataBlockerBottomSheet content;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View navBarBg;

  @NonNull
  public final TextView title;

  private BlockDataMenuBottomSheetBinding(@NonNull DataBlockerBottomSheet rootView,
      @NonNull DataBlockerBottomSheet content, @NonNull EditText editTitle,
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
  public DataBlockerBottomSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockDataMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockDataMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent;
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.block_data_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockDataMenuBottomSheetBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a DataBlockerBottomSheet fails with
    // ClassCastException even if every child exists. No lookup is made for content because it is
    // the root itself.
    DataBlockerBottomSheet content = (DataBlockerBottomSheet) rootView;

    int id;
    missingId: {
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
      View navBarBg = ViewBindings.findChildViewById(rootView, id);
      if (navBarBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BlockDataMenuBottomSheetBinding((DataBlockerBottomSheet) rootView, content,
          editTitle, icon, navBarBg, title);
    }
    // This line is reached only through a break, so id is the first of edit_title, icon,
    // nav_bar_bg and title, in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
