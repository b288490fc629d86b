package app.theme;

import com.ralrefen.openlauncher.R;

/**
 * Attribute sets of the app's views (declared in res/values/app_library.xml).
 */
public final class StyleableAttrs {
    public static final int[] CCItemDb = R.styleable.CCItemDb;
}
