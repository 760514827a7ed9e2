package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class in its
 * signatures, which SDK 35's android-all lacks (robolectric issue 11520); without it on the test
 * class path, WallpaperManager cannot load.
 */
public final class WallpaperDescription {
}
