/*
 * Runs a fingerprint check through FingerprintManager and maps its four outcomes onto
 * LockCallback: errors go to onError, help text to showHint, a rejected finger to showMessage with
 * a fixed string, and success to unLock. start makes a new callback object for each check, but the
 * static signal is shared, so stop cancels whichever check was started last.
 */
package core;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.ralrefen.openlauncher.R;

/**
 * Runs one fingerprint check and hands its results to a LockCallback. A new check cancels the one
 * before; nothing runs without fingerprint hardware and an enrolled finger.
 */
@SuppressWarnings("deprecation")
public class FingerprintLock extends FingerprintManager.AuthenticationCallback {
    /**
     * Shared by all instances; it holds the signal of the most recent check only.
     */
    private static CancellationSignal signal;
    private final Context context;
    private final LockCallback callback;

    public FingerprintLock(Context context, LockCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static void start(Context context, LockCallback callback) {
        // Cancelling first keeps two checks from running at once.
        stop();
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        // Returns without any callback event when the manager, the hardware or an enrolled finger
        // is missing.
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) return;
        signal = new CancellationSignal();
        // No crypto object and no flags; this instance receives the results.
        manager.authenticate(null, signal, 0, new FingerprintLock(context, callback), null);
    }

    public static void stop() {
        if (signal != null) signal.cancel();
        signal = null;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Also called after stop cancels a running check, with the framework's cancel error code.
        callback.onError(errorCode, String.valueOf(errString));
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        callback.showHint(String.valueOf(helpString));
    }

    @Override
    public void onAuthenticationFailed() {
        callback.showMessage(context.getString(R.string.ls_fingerprint_failed));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.unLock();
    }
}
