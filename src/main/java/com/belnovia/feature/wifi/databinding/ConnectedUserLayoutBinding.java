package com.belnovia.feature.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnovia.feature.wifi.R;
import io.getstream.avatarview.AvatarView;

/**
 * View binding for connected_user_layout, one user connected to a shared network.
 */
public final class ConnectedUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView connectedUserAvatar;

  @NonNull
  public final TextView connectedUserName;

  @NonNull
  public final ImageView removeConnectedUser;

  private ConnectedUserLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView connectedUserAvatar, @NonNull TextView connectedUserName, @NonNull ImageView removeConnectedUser) {
    this.rootView = rootView;
    this.connectedUserAvatar = connectedUserAvatar;
    this.connectedUserName = connectedUserName;
    this.removeConnectedUser = removeConnectedUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; added by hand below.
    View root = inflater.inflate(R.layout.connected_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup, so the error names the first view not found.
    missingId: {
      id = R.id.connectedUserAvatar;
      AvatarView connectedUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (connectedUserAvatar == null) {
        break missingId;
      }

      id = R.id.connectedUserName;
      TextView connectedUserName = ViewBindings.findChildViewById(rootView, id);
      if (connectedUserName == null) {
        break missingId;
      }

      id = R.id.removeConnectedUser;
      ImageView removeConnectedUser = ViewBindings.findChildViewById(rootView, id);
      if (removeConnectedUser == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ConnectedUserLayoutBinding((ConstraintLayout) rootView, connectedUserAvatar, connectedUserName, removeConnectedUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
