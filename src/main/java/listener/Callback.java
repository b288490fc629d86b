/*
 * Single-method listener, so a lambda can be passed wherever one is needed.
 */
package listener;

/**
 * Told when the tutorial view is dismissed.
 */
public interface Callback {
    void onDismiss();
}
