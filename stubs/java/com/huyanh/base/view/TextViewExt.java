// Stand-in for the maker's TextView that can take one of the BaseTypeface fonts.
package com.huyanh.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.huyanh.base.dao.BaseTypeface;

public class TextViewExt extends TextView {
    public TextViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyFont(int position, int typefaceInt) {
        setTypeface(BaseTypeface.getTypeface(position, typefaceInt));
    }
}
