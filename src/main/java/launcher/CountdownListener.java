/*
 * Single-method listener, so a lambda can implement it.
 */
package launcher;

/**
 * Told when a CCItemDb countdown has shown its last number.
 */
public interface CountdownListener {
    void onStart();
}
