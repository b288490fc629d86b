/*
 * Receiver for fingerprint results: FingerprintLock calls one method per event, and unLock only on
 * a matched finger.
 */
package core;

/**
 * Lock events of the fingerprint check, as the panel's LockStatusListener takes them.
 */
public interface LockCallback {
    void showMessage(String message);

    void onError(int typeError, String errorMessage);

    void showHint(String message);

    void unLock();
}
