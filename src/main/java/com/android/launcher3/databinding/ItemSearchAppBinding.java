/*
 * Wraps the item_search_app layout. inflate builds the view tree, may add it to a parent, and then
 * hands the root to bind. bind finds the icon and text views by id and keeps them with the root in
 * one immutable object. If a view is absent, bind throws a NullPointerException naming the first
 * id it could not find.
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

public final class ItemSearchAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView textView;

    private ItemSearchAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below lets the parent supply layout params while
        // this method decides on attachment; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAppBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so on a break the value left in id is exactly the view
        // that was missing.
        missingId: {
            id = R.id.appIcon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new ItemSearchAppBinding((ConstraintLayout) rootView, appIcon, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
