/*
 * Bottom sheet on the launcher's drag layer with per-app toggles for mobile data and Wi-Fi, plus a
 * configure entry. show inflates the sheet and calls populateAndShow with the chosen item.
 * populateAndShow puts the item's package into the embedded MenuFragment's arguments and hands the
 * fragment the listener plus callbacks back into the sheet. The fragment reads the current state
 * through FlavorDependencyHandler and labels each toggle to match. On a tap it closes the sheet
 * and asks the listener to flip that state. While force-open is set, close requests do nothing.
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

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.android.launcher3.util.ComponentKey;
import com.android.launcher3.widget.WidgetsBottomSheet;
import com.telrotec.launcher.FlavorDependencyHandler;
import com.telrotec.launcher.common.AppLog;
import com.telrotec.launcher.preference.LauncherPreference;

public class DataBlockerBottomSheet extends WidgetsBottomSheet {

    /**
     * Initialized after the superclass constructor returns, so mLauncher must already be set by
     * then.
     */
    private final FragmentManager mFragmentManager = mLauncher.getFragmentManager();
    private EditText mEditTitle;
    private String mPreviousTitle;
    private boolean mForceOpen;
    private onMenuItemClick itemClick;

    public DataBlockerBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataBlockerBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void populateAndShow(final ItemInfo itemInfo) {
        super.populateAndShow(itemInfo);
        // The fragment comes from the inflated layout and must be a MenuFragment. In the code
        // shown, its "package" argument is read only by the Wi-Fi click's log line.
        MenuFragment fragment = (MenuFragment) mFragmentManager.findFragmentById(R.id.more_menu_sheet_prefs);
        fragment.setArguments(getMenuFragmentArguement(itemInfo));
        fragment.loadForApp(itemClick, this::setForceOpen, this::unsetForceOpen, this::reopen, this::handleCloseSheet);
    }

    private Bundle getMenuFragmentArguement(ItemInfo itemInfo) {
        Bundle bundle = new Bundle();
        // Without an item or a target component, a fixed fallback string is stored under "package"
        // in place of a package name.
        if (itemInfo != null && itemInfo.getTargetComponent() != null)
            bundle.putString("package", itemInfo.getTargetComponent().getPackageName());
        else
            bundle.putString("package", "casey");
        return bundle;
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

    public static void show(Launcher launcher, ItemInfo itemInfo, onMenuItemClick itemClick) {
        try {
            // attachToRoot is false, so the drag layer only supplies layout parameters. The given
            // item flows into the fragment arguments.
            DataBlockerBottomSheet sheet = (DataBlockerBottomSheet) launcher
                    .getLayoutInflater()
                    .inflate(R.layout.block_data_menu_bottom_sheet, launcher.getDragLayer(), false);
            sheet.setListener(itemClick);
            sheet.populateAndShow(itemInfo);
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
            AppLog.Companion.d("BlockData", "onCreateView called");
            accelPreference = LauncherPreference.Companion.getInstance(inflater.getContext());
            // The first inflated view is cached, so any later onCreateView returns that same view
            // instead of inflating again.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.block_data_menu_option, container, false);
            }
            return rootView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // The package acted on comes from the preference store, not from the fragment
            // arguments. accelPreference was set in onCreateView, which the lifecycle runs before
            // this method.
            String packageName = accelPreference.getPackageInfo();
            FlavorDependencyHandler handler = new FlavorDependencyHandler();

            TextView textMobileData = view.findViewById(R.id.tv_block_data);
            // Both results are unboxed below, so the handler must return non-null values. They are
            // read once per view creation and captured by the click handlers.
            Boolean isWifiBlocked = handler.isWifiEnabled(view.getContext(), packageName);
            Boolean isMobileBlocked = handler.isDataEnabled(view.getContext(), packageName);
            TextView tvWifiData = view.findViewById(R.id.tv_wifi);
            // Example: if isWifiEnabled returns false, the label reads "Block Wifi" and a tap
            // passes block = true. If it returns true, the label reads "Enable Wifi" and a tap
            // passes false.
            if (!isWifiBlocked) {
                tvWifiData.setText("Block Wifi");
            } else {
                tvWifiData.setText("Enable Wifi");
            }
            if (!isMobileBlocked) {
                textMobileData.setText("Block mobile data");
            } else {
                textMobileData.setText("Enable mobile data");
            }

            textMobileData.setOnClickListener((v) -> {
                // Each entry closes the sheet before calling the listener.
                handleClose.run();
                onMenuItemClick.onToggleMobileData(v.getContext(), !isMobileBlocked, packageName);
            });
            tvWifiData.setOnClickListener((v) -> {
                handleClose.run();
                AppLog.Companion.d("Blockdata", "package is " + getArguments().getString("package", ""));
                onMenuItemClick.onToggleWifiData(v.getContext(), !isWifiBlocked, packageName);
            });
            view.findViewById(R.id.tv_configure).setOnClickListener((v) -> {
                handleClose.run();
                onMenuItemClick.onConfigure(v.getContext());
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
     * Receives the context, the package name and the requested block state for each toggle, and a
     * context for the configure entry.
     */
    public interface onMenuItemClick {

        void onToggleMobileData(android.content.Context context, Boolean block, String packageName);

        void onToggleWifiData(android.content.Context context, Boolean block, String packageName);

        void onConfigure(android.content.Context context);


    }


}
