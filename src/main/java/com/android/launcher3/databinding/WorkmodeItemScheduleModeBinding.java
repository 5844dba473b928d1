/*
 * Gives typed access to the views of a schedule row, made of a divider, a title text and a value
 * text under a ConstraintLayout root. The one-argument inflate delegates with no parent, and the
 * three-argument inflate creates the view tree and hands it to bind. bind either returns an
 * instance holding all three views or throws.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class WorkmodeItemScheduleModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final TextView tvValue;

  private WorkmodeItemScheduleModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvScheduleTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkmodeItemScheduleModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkmodeItemScheduleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here. With attachToParent true, a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.workmode_item_schedule_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkmodeItemScheduleModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvScheduleTitle;
      TextView tvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new WorkmodeItemScheduleModeBinding((ConstraintLayout) rootView, divider,
          tvScheduleTitle, tvValue);
    }
    // Reached only after a break, so id names the first absent view. If the divider is missing,
    // for instance, the title and value are never searched and the message reports the divider's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
