// Stand-in for the maker's ad library: the callback of an AdsNative load.
package listener;

import com.huyanh.base.ads.AdsNative;

public interface AdsNativeListener {
    void onFailed();

    void onLoaded(AdsNative adsNative);
}
