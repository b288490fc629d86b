// Stand-in for the maker's ad loading indicator: a spinner that turns while an ad loads.
package com.huyanh.base.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AdsLoading extends ProgressBar {
    public AdsLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        setIndeterminate(true);
    }

    public void stopLoading() {
        setIndeterminate(false);
    }
}
