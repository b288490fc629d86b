/*
 * Holds a single shared logger that writes to Android's Log under one fixed tag, at debug, warn or
 * verbose level, so all its messages can be filtered by that tag.
 */
package logging;

import android.util.Log;

public class CrashLogger {

    private static final String TAG = "CrashLogger";
    private static final CrashLogger LOGGER = new CrashLogger();

    public static CrashLogger getLogger() {
        return LOGGER;
    }

    public void debug(String text) {
        Log.d(TAG, text);
    }

    public void warn(String text) {
        Log.w(TAG, text);
    }

    public void verbose(String text) {
        Log.v(TAG, text);
    }
}
