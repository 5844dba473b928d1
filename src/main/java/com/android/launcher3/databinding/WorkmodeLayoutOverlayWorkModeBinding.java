/*
 * Holds typed references to an overlay layout's button and two text views, all below a
 * ConstraintLayout root. Callers inflate through either inflate overload or wrap an existing view
 * with bind. Every path ends in bind, which looks up button, textView12 and txtDesc in that order
 * and throws on the first one missing, so returned instances never carry null views.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class WorkmodeLayoutOverlayWorkModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtDesc;

  private WorkmodeLayoutOverlayWorkModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView textView12, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.button = button;
    this.textView12 = textView12;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkmodeLayoutOverlayWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkmodeLayoutOverlayWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for working out layout parameters but never attaches the view.
    // addView below does that only on request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.workmode_layout_overlay_work_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkmodeLayoutOverlayWorkModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      return new WorkmodeLayoutOverlayWorkModeBinding((ConstraintLayout) rootView, button,
          textView12, txtDesc);
    }
    // id holds the first absent view, for example R.id.textView12 when the button exists but
    // textView12 does not, and that resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
