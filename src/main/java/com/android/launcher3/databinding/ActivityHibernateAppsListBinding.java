/*
 * Declares the view references and the view model slot for the hibernate-apps list layout, and
 * leaves the binding logic to a subclass that implements setViewModel. The exposed references
 * include the app bar, the toolbar, the refresh icon, two RecyclerViews with their labels, a
 * Button, two constraint Groups, plain spacer Views, and the binding of an included usage-access
 * layout. The constructor assigns all of them once. Static inflate and bind methods build an
 * instance from R.layout.activity_hibernate_apps_list and use DataBindingUtil's default component
 * when none is given.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.telrotec.launcher.modules.batterybooster.submodules.hibernate.HibernateAppsViewModel;

public abstract class ActivityHibernateAppsListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final android.widget.RelativeLayout awakenedAppsLayout;
    @NonNull
    public final android.widget.Button btnHibernateApps;
    @NonNull
    public final android.widget.LinearLayout emptyAwakenedAppsView;
    /**
     * These are ConstraintLayout Groups, so a visibility set on one applies to every view the
     * Group references in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupActiveList;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupShowApps;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRefresh;
    @NonNull
    public final android.widget.TextView labelAwakenedApps;
    @NonNull
    public final android.widget.RelativeLayout labelHibernatedApps;
    @NonNull
    public final android.widget.TextView labelSelect;
    /**
     * This is a nested binding for an included layout rather than a single view; the subclass
     * registers it so its bindings run together with this one's.
     */
    @NonNull
    public final AllowUsageAccessBinding layoutUsageAccess;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewActiveApps;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View recyclerViewGap;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHibernatedApps;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View viewGap;
    @Bindable
    protected HibernateAppsViewModel mViewModel;

    /**
     * Views arrive in the alphabetical order of the field names, so a subclass must pass its casts
     * in exactly this order. _localFieldCount tells the base class how many observed fields to
     * track.
     */
    protected ActivityHibernateAppsListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, android.widget.RelativeLayout awakenedAppsLayout,
        android.widget.Button btnHibernateApps, android.widget.LinearLayout emptyAwakenedAppsView,
        androidx.constraintlayout.widget.Group groupActiveList,
        androidx.constraintlayout.widget.Group groupShowApps,
        androidx.appcompat.widget.AppCompatImageView ivRefresh,
        android.widget.TextView labelAwakenedApps, android.widget.RelativeLayout labelHibernatedApps,
        android.widget.TextView labelSelect, AllowUsageAccessBinding layoutUsageAccess,
        androidx.recyclerview.widget.RecyclerView recyclerViewActiveApps, android.view.View recyclerViewGap,
        androidx.recyclerview.widget.RecyclerView recyclerViewHibernatedApps,
        androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar,
        android.view.View viewGap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.awakenedAppsLayout = awakenedAppsLayout;
        this.btnHibernateApps = btnHibernateApps;
        this.emptyAwakenedAppsView = emptyAwakenedAppsView;
        this.groupActiveList = groupActiveList;
        this.groupShowApps = groupShowApps;
        this.ivRefresh = ivRefresh;
        this.labelAwakenedApps = labelAwakenedApps;
        this.labelHibernatedApps = labelHibernatedApps;
        this.labelSelect = labelSelect;
        this.layoutUsageAccess = layoutUsageAccess;
        this.recyclerViewActiveApps = recyclerViewActiveApps;
        this.recyclerViewGap = recyclerViewGap;
        this.recyclerViewHibernatedApps = recyclerViewHibernatedApps;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.viewGap = viewGap;
    }

    /**
     * Implementations store the view model and schedule a rebind; getViewModel returns whatever
     * was last set, which may be null.
     */
    public abstract void setViewModel(@Nullable HibernateAppsViewModel viewModel);

    @Nullable
    public HibernateAppsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHibernateAppsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHibernateAppsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityHibernateAppsListBinding>inflateInternal(inflater, R.layout.activity_hibernate_apps_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHibernateAppsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHibernateAppsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return ViewDataBinding.<ActivityHibernateAppsListBinding>inflateInternal(inflater, R.layout.activity_hibernate_apps_list, null, false, component);
    }

    public static ActivityHibernateAppsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHibernateAppsListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast assumes the view comes from
        // activity_hibernate_apps_list.
        return (ActivityHibernateAppsListBinding)bind(component, view, R.layout.activity_hibernate_apps_list);
    }
}
