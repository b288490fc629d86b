// Test-host stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its
// method signatures, which the SDK 35 android-all jar lacks, so WallpaperManager fails to load
// without it. Only its name is needed.
package android.app.wallpaper;

/**
 * Has no members, so only the class name resolves; instances offer nothing beyond Object.
 */
public final class WallpaperDescription {
}
