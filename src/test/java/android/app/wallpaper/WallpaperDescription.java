package android.app.wallpaper;

/**
 * Stands in for the API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its
 * members; the SDK 35 framework jar lacks it, so without it WallpaperManager cannot load.
 */
public final class WallpaperDescription {
}
