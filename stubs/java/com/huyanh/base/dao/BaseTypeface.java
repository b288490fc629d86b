// Stand-in for the maker's font table: each STYLE is one font file in assets/fonts (SF_Pro.ttf
// is a copy of DejaVu Sans), and the int picks its Typeface style (0 normal, 1 bold, 2 italic).
package com.huyanh.base.dao;

import android.graphics.Typeface;

import com.ralrefen.openlauncher.Application;

public class BaseTypeface {
    public enum STYLE {
        SF_Pro("fonts/SF_Pro.ttf");

        private final String path;
        private Typeface regular;

        STYLE(String path) {
            this.path = path;
        }

        public Typeface getRegular() {
            if (regular == null) regular = Typeface.createFromAsset(Application.get().getAssets(), path);
            return regular;
        }
    }

    public static Typeface getTypeface(int position, int typefaceInt) {
        return Typeface.create(STYLE.values()[position].getRegular(), typefaceInt);
    }
}
