package com.android.launcher3.uioverrides;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.core.graphics.ColorUtils;

/**
 * Colours of the current system wallpaper, kept up to date while the process lives. Without
 * wallpaper colours the wallpaper counts as light (white).
 */
public class WallpaperColorInfo {

    private static WallpaperColorInfo sInstance;

    private int mMainColor = Color.WHITE;
    private int mSecondaryColor = Color.WHITE;

    public static synchronized WallpaperColorInfo getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WallpaperColorInfo(context.getApplicationContext());
        }
        return sInstance;
    }

    private WallpaperColorInfo(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        update(wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM));
        wallpaperManager.addOnColorsChangedListener((colors, which) -> {
            if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
                update(colors);
            }
        }, new Handler(Looper.getMainLooper()));
    }

    private void update(WallpaperColors colors) {
        if (colors == null) {
            mMainColor = Color.WHITE;
            mSecondaryColor = Color.WHITE;
            return;
        }
        mMainColor = colors.getPrimaryColor().toArgb();
        Color secondary = colors.getSecondaryColor();
        mSecondaryColor = secondary != null ? secondary.toArgb() : mMainColor;
    }

    public int getMainColor() {
        return mMainColor;
    }

    public int getSecondaryColor() {
        return mSecondaryColor;
    }

    /**
     * True when the wallpaper's main colour is dark.
     */
    public boolean isDark() {
        return ColorUtils.calculateLuminance(mMainColor) < 0.5;
    }

    public interface OnChangeListener {
        void onExtractedColorsChanged(WallpaperColorInfo wallpaperColorInfo);
    }
}
