/*
 * Static helpers that each take a Context: dp-to-pixel conversion, a timed vibration and opening a
 * package's store page.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.util.TypedValue;

/**
 * Small screen and device helpers.
 */
public class DisplayUtils {
    public static int dpToPx(Context context, int dp) {
        // Scales by the display density and then rounds. For example, 16 dp at density 2.0 gives
        // 32 px, and 1 dp at 1.5 gives 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static void vibrate(Context context, long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(millis);
    }

    /**
     * Opens the store page of the package.
     */
    public static void openPackage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Needed when the context is not an Activity, such as an application context or a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
