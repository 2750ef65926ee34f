// Test class path only: Robolectric 4.18.1's WallpaperManager shadow names this class, which the
// SDK 35 android-all jar lacks; without it WallpaperManager can't load. It is empty on purpose.
package android.app.wallpaper;

public class WallpaperDescription {
}
