package compat;

import android.annotation.TargetApi;
import android.view.WindowManager;

/**
 * Window layout settings that exist only on newer releases.
 */
public class LayoutParamsCompat {
    /** API 28 and later: how the window uses the display cutout (1 = short edges). */
    @TargetApi(28)
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
