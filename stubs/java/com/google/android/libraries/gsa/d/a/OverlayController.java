/*
 * Stand-in for the launcher-overlay ("-1 screen") library com.google.android.libraries.gsa.d.a
 * (not served on Maven Central). Only the members the project calls. An OverlayController is a
 * themed context whose page is shown in a window of its own (a Dialog filling the screen).
 */
package com.google.android.libraries.gsa.d.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class OverlayController extends ContextThemeWrapper {

    private final Dialog mDialog;
    private boolean mCreated;
    public FrameLayout container;

    public OverlayController(Context context, int theme, int dialogTheme) {
        super(context, theme);
        mDialog = new Dialog(context, dialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new FrameLayout(this);
        mDialog.setContentView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDialog.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public Window getWindow() {
        return mDialog.getWindow();
    }

    public void onCreate(Bundle bundle) {
    }

    /** Creates the page on first use and shows its window; token is the host window's, if any. */
    public void open(IBinder token) {
        if (!mCreated) {
            mCreated = true;
            onCreate(null);
        }
        if (token != null) {
            getWindow().getAttributes().token = token;
        }
        mDialog.show();
    }

    public void close() {
        mDialog.dismiss();
    }

    public boolean isOpen() {
        return mDialog.isShowing();
    }
}
