/*
 * Gives typed access to the views of the contact row layout. inflate builds the view tree from
 * R.layout.item_contact and passes it to bind, which finds seven children under a ConstraintLayout
 * root and stores them in final public fields. Callers either inflate a new row or bind one that
 * is already inflated, then read the fields and getRoot. The fields never change afterwards, so a
 * binding belongs to the one view tree it was made from.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final TextView contactThumbnail;

  @NonNull
  public final LinearLayout hideAppTile;

  @NonNull
  public final ImageView imCall;

  @NonNull
  public final ImageView imMessaging;

  @NonNull
  public final ShapeableImageView userImage;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactName,
      @NonNull TextView contactNumber, @NonNull TextView contactThumbnail,
      @NonNull LinearLayout hideAppTile, @NonNull ImageView imCall, @NonNull ImageView imMessaging,
      @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.contactThumbnail = contactThumbnail;
    this.hideAppTile = hideAppTile;
    this.imCall = imCall;
    this.imMessaging = imMessaging;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root;
    // attaching is always false here and done by hand below.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by id.
    int id;
    // Each failed lookup leaves the block with id still set to the id that failed. For example, if
    // contact_name and contact_number are found but contact_thumbnail is not, id equals
    // R.id.contact_thumbnail when the throw below runs. Only the return inside the block skips
    // that throw.
    missingId: {
      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_thumbnail;
      TextView contactThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (contactThumbnail == null) {
        break missingId;
      }

      id = R.id.hide_app_tile;
      LinearLayout hideAppTile = ViewBindings.findChildViewById(rootView, id);
      if (hideAppTile == null) {
        break missingId;
      }

      id = R.id.im_call;
      ImageView imCall = ViewBindings.findChildViewById(rootView, id);
      if (imCall == null) {
        break missingId;
      }

      id = R.id.im_messaging;
      ImageView imMessaging = ViewBindings.findChildViewById(rootView, id);
      if (imMessaging == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even after all seven children were found.
      return new ItemContactBinding((ConstraintLayout) rootView, contactName, contactNumber,
          contactThumbnail, hideAppTile, imCall, imMessaging, userImage);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
