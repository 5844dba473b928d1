package com.android.launcher3.util;

import android.view.View;
import android.view.Window;

/**
 * Sets the light or dark look of the status and navigation bars. Each UI state (0 = the window,
 * higher = things shown above it) asks for its own look; the highest state that asks for one wins.
 * Flags: 1 light navigation bar, 2 dark navigation bar, 4 light status bar, 8 dark status bar.
 */
public class SystemUiController {

    private static final int FLAG_LIGHT_NAV = 1;
    private static final int FLAG_DARK_NAV = 2;
    private static final int FLAG_LIGHT_STATUS = 4;
    private static final int FLAG_DARK_STATUS = 8;

    private final Window mWindow;
    private final int[] mStates = new int[4];

    public SystemUiController(Window window) {
        mWindow = window;
    }

    public void updateUiState(int uiState, boolean isLight) {
        updateUiState(uiState, isLight
                ? (FLAG_LIGHT_STATUS | FLAG_LIGHT_NAV) : (FLAG_DARK_STATUS | FLAG_DARK_NAV));
    }

    public void updateUiState(int uiState, int flags) {
        if (mStates[uiState] == flags) {
            return;
        }
        mStates[uiState] = flags;

        int oldVisibility = mWindow.getDecorView().getSystemUiVisibility();
        int newVisibility = oldVisibility;
        for (int stateFlags : mStates) {
            if ((stateFlags & FLAG_LIGHT_NAV) != 0) {
                newVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else if ((stateFlags & FLAG_DARK_NAV) != 0) {
                newVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            if ((stateFlags & FLAG_LIGHT_STATUS) != 0) {
                newVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else if ((stateFlags & FLAG_DARK_STATUS) != 0) {
                newVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        if (newVisibility != oldVisibility) {
            mWindow.getDecorView().setSystemUiVisibility(newVisibility);
        }
    }
}
