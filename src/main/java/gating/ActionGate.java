/*
 * Holds one shared instance whose run calls proceed synchronously on the caller's thread, ignoring
 * the activity and both flags.
 */
package gating;

import android.app.Activity;

/**
 * The app's gate before a user action, where an ad may show first. This app serves no ad here,
 * so every action proceeds at once.
 */
public class ActionGate {

    private static final ActionGate INSTANCE = new ActionGate();

    public static ActionGate getInstance() {
        return INSTANCE;
    }

    public void run(Activity activity, GatedAction action, boolean showAd, boolean countAction) {
        action.proceed();
    }
}
