/*
 * Binds the item_selected_whitelist_app layout. inflate builds the view tree, may attach it, and
 * passes the root to bind. bind finds the two image views, the two guidelines and the name text by
 * id and keeps them with the root in one immutable object. The lookups run in a fixed order and
 * stop at the first missing view, whose resource name goes into the NullPointerException message.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ItemSelectedWhitelistAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appIcon;

    @NonNull
    public final AppCompatImageView deleteApp;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextView itemName;

    private ItemSelectedWhitelistAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appIcon, @NonNull AppCompatImageView deleteApp,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull TextView itemName) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.deleteApp = deleteApp;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedWhitelistAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedWhitelistAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, and parent only supplies layout params. The view is
        // added below only if asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_selected_whitelist_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedWhitelistAppBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any null lookup breaks out to the throw below and skips the constructor,
        // so a binding is only built when all five views are present.
        missingId: {
            id = R.id.appIcon;
            AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.deleteApp;
            AppCompatImageView deleteApp = ViewBindings.findChildViewById(rootView, id);
            if (deleteApp == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            // Example: if appIcon through guideline2 are found but itemName is not, id still holds
            // R.id.itemName when the break fires, so that name is reported.
            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemSelectedWhitelistAppBinding((ConstraintLayout) rootView, appIcon,
                    deleteApp, guideline1, guideline2, itemName);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
