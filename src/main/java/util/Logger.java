/*
 * Forwards messages to android.util.Log under one fixed tag. log writes the same info line as
 * info, and logException writes the same line as the two-argument error.
 */
package util;

import android.util.Log;

/**
 * The app's log, written to logcat under one tag.
 */
public class Logger {
    private static final String TAG = "OpenLauncher";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void logException(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
