package com.android.launcher3.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.android.launcher3.databinding.LongpressOptionsMenuBinding;
import com.android.launcher3.wallpaper.WallpaperOptionsActivity;

/**
 * Options popup of a long press on the home screen; the root of longpress_options_menu.
 */
public class OptionsPopupView extends LinearLayout {

    public OptionsPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.wallpaper_option).setOnClickListener(v -> {
            startWallpaperPicker(v);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
    }

    /** Shows the popup on the launcher's home screen at (x, y), kept inside the screen. */
    public static OptionsPopupView show(Launcher launcher, float x, float y) {
        FrameLayout dragLayer = launcher.getDragLayer();
        OptionsPopupView popup = LongpressOptionsMenuBinding
                .inflate(launcher.getLayoutInflater(), dragLayer, false).getRoot();
        popup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popup.setX(Math.min(x, dragLayer.getWidth() - popup.getMeasuredWidth()));
        popup.setY(Math.min(y, dragLayer.getHeight() - popup.getMeasuredHeight()));
        dragLayer.addView(popup);
        return popup;
    }

    /** Opens the wallpaper chooser. */
    public static void startWallpaperPicker(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), WallpaperOptionsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
