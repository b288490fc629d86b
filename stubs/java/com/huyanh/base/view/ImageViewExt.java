// Stand-in for the maker's ImageView; the app uses it as a plain ImageView.
package com.huyanh.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewExt extends ImageView {
    public ImageViewExt(Context context) {
        super(context);
    }

    public ImageViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
