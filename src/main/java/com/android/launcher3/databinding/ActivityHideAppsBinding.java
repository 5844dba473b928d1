/*
 * Binds the hide-apps layout with plain view binding. The root must be a ConstraintLayout that
 * contains a ProgressBar and a RecyclerView with the two listed ids. inflate builds the layout and
 * passes its root to bind. bind finds both children and either throws with the missing view's
 * resource name or returns an instance holding the three views. There is no observed state and no
 * rebind: the references are fixed once built.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ActivityHideAppsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar circularProgressHideApp;
    @NonNull
    public final RecyclerView rvAllApps;

    private ActivityHideAppsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar circularProgressHideApp, @NonNull RecyclerView rvAllApps) {
        this.rootView = rootView;
        this.circularProgressHideApp = circularProgressHideApp;
        this.rvAllApps = rvAllApps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHideAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHideAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root itself, so bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_hide_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHideAppsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the shared error path with id still
        // holding the id that was not found. Ids are checked in order, so the first missing one is
        // reported.
        missingId: {
            id = R.id.circularProgressHideApp;
            ProgressBar circularProgressHideApp = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressHideApp == null) {
                break missingId;
            }

            id = R.id.rvAllApps;
            RecyclerView rvAllApps = ViewBindings.findChildViewById(rootView, id);
            if (rvAllApps == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new ActivityHideAppsBinding((ConstraintLayout) rootView,
                    circularProgressHideApp, rvAllApps);
        }
        // getResourceName turns the int id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
