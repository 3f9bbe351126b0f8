/*
 * Provides a live wallpaper service whose engine is a QuickBoostEngine bound to this service.
 */
package com.calvetec.saver.ui.quick_boost;

import android.service.wallpaper.WallpaperService;

import app.support.QuickBoostEngine;

public final class MyWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new QuickBoostEngine(this);
    }
}
