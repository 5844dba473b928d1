package com.android.launcher3.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.util.SystemUiController;

/**
 * A sheet shown over the launcher: populateAndShow adds it to the launcher's drag layer, with its
 * content at the bottom, and handleClose takes it off again.
 */
public class WidgetsBottomSheet extends LinearLayout {

    /**
     * Set in the constructor, before subclasses' field initialisers read it.
     */
    protected final Launcher mLauncher;
    protected boolean mIsOpen;

    public WidgetsBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetsBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLauncher = findLauncher(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
    }

    private static Launcher findLauncher(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Launcher) {
                return (Launcher) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return LauncherAppState.getInstance(context).getLauncher();
    }

    /**
     * itemInfo may be null: the sheets that are not about one app pass none.
     */
    public void populateAndShow(ItemInfo itemInfo) {
        mIsOpen = true;
        if (getParent() == null) {
            mLauncher.getDragLayer().addView(this);
        }
        setupNavBarColor();
    }

    /**
     * The bars keep the launcher's colours unless a sheet says otherwise.
     */
    protected void setupNavBarColor() {
    }

    protected SystemUiController getSystemUiController() {
        return mLauncher.getSystemUiController();
    }

    protected void handleClose(boolean animate) {
        handleClose(animate, 0);
    }

    protected void handleClose(boolean animate, long duration) {
        mIsOpen = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
