/*
 * Returns its argument, or throws a NullPointerException without a message when the argument is
 * null.
 */
package base;

public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
