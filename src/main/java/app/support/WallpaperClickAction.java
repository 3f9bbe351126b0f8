/*
 * Decides what the drawer's quick-boost switch does from the current wallpaper. If the live
 * wallpaper belongs to this app it is cleared. In every other case the call goes on to
 * HomeActionLambda 6 with the same value.
 */
package app.support;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;

/**
 * The drawer's quick-boost switch: with the app's live wallpaper set it goes back to the default
 * wallpaper, otherwise it opens the live-wallpaper picker like the home button does.
 */
public final class WallpaperClickAction implements UnaryFunction {
    public final HomeFragment fragment;
    public final WallpaperManager wallpaperManager;
    public final int kind;

    public WallpaperClickAction(HomeFragment fragment, WallpaperManager wallpaperManager, int kind) {
        this.fragment = fragment;
        this.wallpaperManager = wallpaperManager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // With no wallpaper info or no context, the picker path is taken.
        WallpaperInfo info = fragment.getWallpaperInfo2();
        if (info != null && fragment.getContext() != null
                && info.getPackageName().equals(fragment.getContext().getPackageName())) {
            try {
                // A failure of clear is swallowed, and null is returned just as after a success.
                wallpaperManager.clear();
            } catch (Exception ignored) {
            }
            return null;
        }
        return new HomeActionLambda(fragment, 6).invoke(value);
    }
}
