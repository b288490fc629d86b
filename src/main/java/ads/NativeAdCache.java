/*
 * Keeps one native ad in a static field shared by the whole process; a new ad replaces the last,
 * and reads return null until one is set.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the native ad last loaded by the ad SDK until a screen shows it; empty until one loads.
 */
public class NativeAdCache {
    private static NativeAd nativeAd;

    public static NativeAd getNativeAd() {
        return nativeAd;
    }

    public static void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
