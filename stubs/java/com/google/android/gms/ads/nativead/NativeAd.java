// Stand-in for Google Mobile Ads' NativeAd (the SDK is not served): a loaded native ad, reduced
// to its headline. None exists unless a caller makes one.
package com.google.android.gms.ads.nativead;

/**
 * The SDK's NativeAd class is abstract.
 */
public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
