/*
 * Bottom sheet on the launcher's drag layer that offers to make this app the default launcher.
 * showDefaultLauncher inflates the sheet, stores the listener and calls populateAndShow.
 * populateAndShow finds the embedded DefaultLauncherFragment and hands it that listener plus
 * callbacks back into the sheet. The fragment's buttons close the sheet through those callbacks
 * and report the choice to the listener. While a force-open flag is set, close requests do
 * nothing; onActivityResult then either reopens the sheet or clears the flag.
 */
package com.telrotec.launcher.modules.intro.defaultlauncher.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.android.launcher3.util.ComponentKey;
import com.android.launcher3.widget.WidgetsBottomSheet;
import com.telrotec.launcher.preference.LauncherPreference;

public class SetDefaultLauncherBottomSheet extends WidgetsBottomSheet {

    /**
     * Field initializers run after the superclass constructor returns, so mLauncher must already
     * hold the launcher by then.
     */
    private FragmentManager mFragmentManager = mLauncher.getFragmentManager();
    private EditText mEditTitle;
    private String mPreviousTitle;
    private ItemInfo mItemInfo;
    private boolean mForceOpen;
    private onDefaultLauncherMenuItemClick itemClick;



    public SetDefaultLauncherBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetDefaultLauncherBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupNavBarColor() {
        // Overrides the superclass nav-bar styling with fixed UI-state values.
        getSystemUiController().updateUiState(2, 1);
    }

    @Override
    public void populateAndShow(final ItemInfo itemInfo) {
        super.populateAndShow(itemInfo);
        mItemInfo = itemInfo;
        // The layout must hold a DefaultLauncherFragment under sheet_prefs, or the cast or the
        // call fails. itemClick is read at this point, so setListener has to run first.
        DefaultLauncherFragment fragment = (DefaultLauncherFragment) mFragmentManager.findFragmentById(R.id.sheet_prefs);
        fragment.loadForApp(itemClick, this::setForceOpen, this::unsetForceOpen, this::reopen, this::handleCloseSheet);
    }


    public void setListener(onDefaultLauncherMenuItemClick itemClick){
        this.itemClick = itemClick;
    }

    @Override
    public void onDetachedFromWindow() {
        Fragment fragment = mFragmentManager.findFragmentById(R.id.sheet_prefs);
        if (fragment != null) {
            // Removes the fragment along with the sheet. commitAllowingStateLoss lets the removal
            // go through even after the activity has saved its state.
            mFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        super.onDetachedFromWindow();
    }


    @Override
    protected void handleClose(boolean animate, long duration) {
        // Every close request, animated or not, is ignored while force-open is set.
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

    private void handleCloseSheet()
    {
        // Passed to the fragment as its close callback, so the fragment's buttons can dismiss the
        // sheet with animation.
        handleClose(true);
    }

    private void reopen() {
        // Clears force-open and marks the sheet open. It then re-attaches the sheet to the drag
        // layer if it is detached; if it still has a parent, it tells the layer the view was added
        // again.
        mForceOpen = false;
        mIsOpen = true;
        if (getParent() == null) {
            mLauncher.getDragLayer().addView(this);
        } else {
            mLauncher.getDragLayer().onViewAdded(this);
        }
    }

    public static void showDefaultLauncher( Launcher launcher,  onDefaultLauncherMenuItemClick itemClick)
    {
        try {
            // attachToRoot is false, so the drag layer only supplies layout parameters and
            // populateAndShow does the showing. No item is passed.
            SetDefaultLauncherBottomSheet sheet = (SetDefaultLauncherBottomSheet) launcher
                    .getLayoutInflater()
                    .inflate(R.layout.default_launcher_bottom_sheet, launcher.getDragLayer(), false);
            sheet.setListener(itemClick);
            sheet.populateAndShow(null);
        }catch (InflateException iflateException)
        {

        }
    }



    public static class DefaultLauncherFragment extends Fragment
    {
        public static final int requestCode = 25461;
        private ComponentKey mKey;
        private LauncherPreference accelPreference;
        private Runnable setForceOpen, unsetForceOpen, reopen, handleClose;
        private onDefaultLauncherMenuItemClick onMenuItemClick;



        public void loadForApp(onDefaultLauncherMenuItemClick callBack, Runnable setForceOpen,
                               Runnable unsetForceOpen, Runnable reopen, Runnable handleClose) {
            // Stores the listener and sheet callbacks used by the click handlers and
            // onActivityResult. They stay null until this runs.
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
            return inflater.inflate(R.layout.bottom_sheet_set_default_launcher, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            Button buttonSetDefaultLauncher = view.findViewById(R.id.btn_set_default_launcher);
            TextView textSetDefault = view.findViewById(R.id.text_set_default);
            TextView tvLater = view.findViewById(R.id.tv_later);



            // Later only closes the sheet and notifies no listener.
            tvLater.setOnClickListener(view1 -> {

                handleClose.run();
            });

            buttonSetDefaultLauncher.setOnClickListener(view1 -> {
                // Closes the sheet first, then asks the listener to start the default-launcher
                // flow.
                handleClose.run();
                onMenuItemClick.onSetDefaultLauncherClicked();
            });

        }
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The parameter shadows the static field, so this.requestCode reads the constant. A
            // match reopens the sheet; any other code clears force-open, so the next close request
            // succeeds.
            if (requestCode == this.requestCode) {
                reopen.run();
            } else {
                unsetForceOpen.run();
            }
        }
    }

    /**
     * Implemented by the caller to act when the set-default button is tapped.
     */
    public interface onDefaultLauncherMenuItemClick {

        void onSetDefaultLauncherClicked();

    }
}
