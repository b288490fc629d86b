// Stand-in for the maker's native ad view: shows the headline of the ad it is given. load()
// serves only the ad held in ads.NativeAdCache (none unless a caller put one there).
package com.huyanh.base.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdCache;
import listener.AdsNativeListener;

public class AdsNative extends FrameLayout {
    public View placeholderView;
    private final TextView headline;
    private AdsNativeListener listener;

    public AdsNative(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholderView = new View(context);
        addView(placeholderView);
        headline = new TextView(context);
        addView(headline);
    }

    /**
     * Shows the ad; the stand-in draws no media, so showMedia changes nothing.
     */
    public void setNativeAd(NativeAd nativeAd, boolean showMedia) {
        headline.setText(nativeAd.getHeadline());
        setVisibility(VISIBLE);
    }

    public void setAdsNativeListener(AdsNativeListener listener) {
        this.listener = listener;
    }

    public void load() {
        NativeAd ad = NativeAdCache.getNativeAd();
        if (ad == null) {
            if (listener != null) listener.onFailed();
            return;
        }
        setNativeAd(ad, true);
        if (listener != null) listener.onLoaded(this);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
