/*
 * Binds the views of the wifi_network_layout resource to typed fields. Either inflate method loads
 * the layout, can add it to a parent, and hands the root to bind. bind looks up the four child
 * views by id in a fixed order and builds the binding only when all are found. The first missing
 * view aborts the lookup with a NullPointerException naming its resource, and the final fields
 * keep the views of the tree the binding was created from.
 */
package com.belnovia.feature.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnovia.feature.wifi.R;

public final class WifiNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button connectWifi;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView networkName;

  @NonNull
  public final ImageView networkOption;

  private WifiNetworkLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button connectWifi,
      @NonNull Guideline guideline1, @NonNull TextView networkName,
      @NonNull ImageView networkOption) {
    this.rootView = rootView;
    this.connectWifi = connectWifi;
    this.guideline1 = guideline1;
    this.networkName = networkName;
    this.networkOption = networkOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take layout parameters from it, while attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.wifi_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiNetworkLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the first missing view.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id,
    // which skips the return.
    missingId: {
      id = R.id.connectWifi;
      Button connectWifi = ViewBindings.findChildViewById(rootView, id);
      if (connectWifi == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.networkName;
      TextView networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      id = R.id.networkOption;
      ImageView networkOption = ViewBindings.findChildViewById(rootView, id);
      if (networkOption == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new WifiNetworkLayoutBinding((ConstraintLayout) rootView, connectWifi, guideline1,
          networkName, networkOption);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
