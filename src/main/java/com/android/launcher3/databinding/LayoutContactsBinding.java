/*
 * View binding for the contacts layout, holding its root ConstraintLayout, a RecyclerView and
 * three TextViews. Both inflate overloads end in bind, which looks up every required child by id.
 * bind either returns a complete binding or throws, so a returned instance never has a null field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class LayoutContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contacsRv;

  @NonNull
  public final TextView permissionBtn;

  @NonNull
  public final TextView showAllContactBtn;

  @NonNull
  public final TextView tvContantLabel;

  private LayoutContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contacsRv, @NonNull TextView permissionBtn,
      @NonNull TextView showAllContactBtn, @NonNull TextView tvContantLabel) {
    this.rootView = rootView;
    this.contacsRv = contacsRv;
    this.permissionBtn = permissionBtn;
    this.showAllContactBtn = showAllContactBtn;
    this.tvContantLabel = tvContantLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params; the view is then
    // added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup first stores its id in id, so breaking out of the block leaves id naming the
    // first view not found. For example, if contacs_rv is found but permissionBtn is not, the
    // exception names permissionBtn.
    missingId: {
      id = R.id.contacs_rv;
      RecyclerView contacsRv = ViewBindings.findChildViewById(rootView, id);
      if (contacsRv == null) {
        break missingId;
      }

      id = R.id.permissionBtn;
      TextView permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.showAllContactBtn;
      TextView showAllContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAllContactBtn == null) {
        break missingId;
      }

      id = R.id.tvContantLabel;
      TextView tvContantLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContantLabel == null) {
        break missingId;
      }

      // The root itself must be the ConstraintLayout; any other root type fails this cast.
      return new LayoutContactsBinding((ConstraintLayout) rootView, contacsRv, permissionBtn,
          showAllContactBtn, tvContantLabel);
    }
    // Turns the numeric id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
