/*
 * Binds the item_settings layout, holding its root ConstraintLayout, a setting icon and a name
 * text. inflate creates the tree and may attach it to a parent before passing it to bind. bind
 * finds both child views by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.android.launcher3.databinding;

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

import com.android.launcher3.R;

public final class ItemSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final TextView tvSettingName;

    private ItemSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView settingIcon,
            @NonNull TextView tvSettingName) {
        this.rootView = rootView;
        this.settingIcon = settingIcon;
        this.tvSettingName = tvSettingName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only provides layout params; attachment, if requested,
        // happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingsBinding bind(@NonNull View rootView) {
        int id;
        // settingIcon is checked before tvSettingName, so when both are missing the message names
        // settingIcon.
        missingId: {
            id = R.id.settingIcon;
            ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingIcon == null) {
                break missingId;
            }

            id = R.id.tvSettingName;
            TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingName == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed root is not a ConstraintLayout.
            return new ItemSettingsBinding((ConstraintLayout) rootView, settingIcon, tvSettingName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
