package com.android.launcher3.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.R;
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
        TextView wallpapers = new TextView(getContext());
        wallpapers.setId(R.id.wallpaper_option);
        wallpapers.setText(R.string.wallpaper_option);
        wallpapers.setOnClickListener(OptionsPopupView::startWallpaperPicker);
        addView(wallpapers);
    }

    /** Opens the wallpaper chooser. */
    public static void startWallpaperPicker(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), WallpaperOptionsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
