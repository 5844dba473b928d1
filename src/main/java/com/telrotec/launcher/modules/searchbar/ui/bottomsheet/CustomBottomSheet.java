/*
 * Bottom sheet on the launcher's drag layer holding the app-drawer menu. Its entries close the
 * sheet and then report the tapped entry through onMenuItemClick. show inflates the sheet, stores
 * the listener and calls populateAndShow, which hands the embedded MenuFragment the listener plus
 * callbacks back into the sheet. Feature flags decide whether the drawer-orientation and VPN
 * entries appear. While the force-open flag is set, close requests do nothing; reopen or
 * unsetForceOpen clears it, driven by the fragment's onActivityResult.
 */
package com.telrotec.launcher.modules.searchbar.ui.bottomsheet;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.android.launcher3.util.ComponentKey;
import com.android.launcher3.widget.WidgetsBottomSheet;
import com.telrotec.launcher.common.FeatureUtilKt;
import com.telrotec.launcher.preference.LauncherPreference;

public class CustomBottomSheet extends WidgetsBottomSheet {

    /**
     * Initialized after the superclass constructor returns, so mLauncher must already be set by
     * then.
     */
    private final FragmentManager mFragmentManager = mLauncher.getFragmentManager();
    private EditText mEditTitle;
    private String mPreviousTitle;
    private boolean mForceOpen;
    private onMenuItemClick itemClick;

    public CustomBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void populateAndShow(final ItemInfo itemInfo) {
        super.populateAndShow(itemInfo);
        // The layout must hold a MenuFragment under more_menu_sheet_prefs, or the cast or the call
        // fails. itemClick is read now, so setListener has to run first.
        MenuFragment menuFragment = (MenuFragment) mFragmentManager.findFragmentById(R.id.more_menu_sheet_prefs);
        menuFragment.loadForApp(itemClick, this::setForceOpen, this::unsetForceOpen, this::reopen, this::handleCloseSheet);
    }


    public void setListener(onMenuItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void onDetachedFromWindow() {
        Fragment fragment = mFragmentManager.findFragmentById(R.id.more_menu_sheet_prefs);
        if (fragment != null) {
            // Removes the fragment with the sheet. commitAllowingStateLoss permits the removal
            // even after the activity has saved its state.
            mFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        super.onDetachedFromWindow();
    }


    @Override
    protected void handleClose(boolean animate, long duration) {
        // Every close request is ignored while force-open is set.
        if (mForceOpen) {
            return;
        }
        super.handleClose(animate, duration);
    }

    private void setForceOpen() {
        mForceOpen = true;
    }

    private void unsetForceOpen() {
        mForceOpen = false;
    }

    private void handleCloseSheet() {
        handleClose(true);
    }

    private void reopen() {
        // Clears force-open and marks the sheet open. It then re-adds the sheet to the drag layer
        // if detached, or otherwise tells the layer it was added again.
        mForceOpen = false;
        mIsOpen = true;
        if (getParent() == null) {
            mLauncher.getDragLayer().addView(this);
        } else {
            mLauncher.getDragLayer().onViewAdded(this);
        }
    }

    public static void show(Launcher launcher, onMenuItemClick itemClick) {
        try {
            // attachToRoot is false, so the drag layer only supplies layout parameters.
            // populateAndShow gets null because no item is involved.
            CustomBottomSheet sheet = (CustomBottomSheet) launcher
                    .getLayoutInflater()
                    .inflate(R.layout.app_drawer_menu_bottom_sheet, launcher.getDragLayer(), false);
            sheet.setListener(itemClick);
            sheet.populateAndShow(null);
        } catch (InflateException iflateException) {
            // An inflation failure is logged and no sheet is shown.
            Log.e("BottomSheet", "Error showing sheet :- " + iflateException);
        }
    }

    public static class MenuFragment extends Fragment {
        public static final int requestCode = 25461;
        private ComponentKey mKey;
        private LauncherPreference accelPreference;
        private Runnable setForceOpen, unsetForceOpen, reopen, handleClose;
        private onMenuItemClick onMenuItemClick;
        private View rootView;


        /**
         * Stores the listener and sheet callbacks that the click handlers and onActivityResult
         * run. They stay null until this is called.
         */
        public void loadForApp(onMenuItemClick callBack, Runnable setForceOpen,
                               Runnable unsetForceOpen, Runnable reopen, Runnable handleClose) {
            onMenuItemClick = callBack;
            this.setForceOpen = setForceOpen;
            this.unsetForceOpen = unsetForceOpen;
            this.reopen = reopen;
            this.handleClose = handleClose;

            Context context = getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            accelPreference = LauncherPreference.Companion.getInstance(inflater.getContext());
            // The first inflated view is cached, so any later onCreateView returns that same view
            // instead of inflating again.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.app_drawer_menu, container, false);
            }
            return rootView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            TextView switchAppDrawer = view.findViewById(R.id.text_toggle_app_drawer);
            // When the horizontal-drawer feature is off, the toggle entry is hidden and gets no
            // listener.
            if (FeatureUtilKt.isHorizontalDrawerEnabled()) {
                // A missing preference instance counts as vertical. Example: if the preference is
                // true, the entry shows the horizontal icon and the label "Switch to vertical
                // view".
                boolean isAppDrawerHorizontal = accelPreference != null && accelPreference.getHorizontalAppDrawer();
                view.findViewById(R.id.img_toggle_app_drawer)
                        .setBackground(ContextCompat.getDrawable(view.getContext(),
                                isAppDrawerHorizontal ?
                                        R.drawable.ic_app_drawer_horizontal :
                                        R.drawable.ic_app_drawer_vertical));
                switchAppDrawer.setText(isAppDrawerHorizontal ? "Switch to vertical view" : "Switch to horizontal view");
                view.findViewById(R.id.btn_toggle_app_drawer).setOnClickListener(view2 -> {
                    handleClose.run();
                    // isAppDrawerHorizontal was captured when the view was created, so this sets
                    // the same icon the entry already had. The switch itself is left to the
                    // listener.
                    view.findViewById(R.id.img_toggle_app_drawer)
                            .setBackground(ContextCompat.getDrawable(view.getContext(),
                                    isAppDrawerHorizontal ?
                                            R.drawable.ic_app_drawer_horizontal :
                                            R.drawable.ic_app_drawer_vertical));
                    onMenuItemClick.onSwitchAppDrawerClicked();
                });
            } else {
                view.findViewById(R.id.btn_toggle_app_drawer).setVisibility(View.GONE);
            }
            view.findViewById(R.id.btn_hide_apps).setOnClickListener((view1) -> {
                handleClose.run();
                onMenuItemClick.onHiddenAppClicked();
            });
            // The VPN entry appears only when its feature flag is on; otherwise it is hidden
            // without a listener.
            if (FeatureUtilKt.isVPNEnabled()) {
                view.findViewById(R.id.btn_vpn_feature).setOnClickListener((view1) -> {
                    handleClose.run();
                    this.onMenuItemClick.onVPNClicked();
                });
            } else {
                view.findViewById(R.id.btn_vpn_feature).setVisibility(View.GONE);
            }
            view.findViewById(R.id.btn_accel_settings).setOnClickListener((view1) -> {
                handleClose.run();
                // The tapped view is passed on to the listener.
                onMenuItemClick.onAccelSettingsClicked(view1);
            });
            // These calls run last, so the parental entry always shows and the hide-apps entry is
            // always gone, whatever was set above.
            view.findViewById(R.id.btn_parental_feature).setVisibility(View.VISIBLE);
            view.findViewById(R.id.btn_hide_apps).setVisibility(View.GONE);
            view.findViewById(R.id.btn_parental_feature).setOnClickListener((view1) -> {
                handleClose.run();
                onMenuItemClick.onParentalFeatureClicked();
            });
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The parameter shadows the static field, so this.requestCode reads the constant. A
            // match reopens the sheet; any other code clears force-open.
            if (requestCode == this.requestCode) {
                reopen.run();
            } else {
                unsetForceOpen.run();
            }
        }
    }


    /**
     * One callback per menu entry. Each is called after the sheet has been asked to close.
     */
    public interface onMenuItemClick {

        void onAccelSettingsClicked(View v);

        void onSwitchAppDrawerClicked();

        void onHiddenAppClicked();

        void onVPNClicked();

        void onParentalFeatureClicked();

    }


}
