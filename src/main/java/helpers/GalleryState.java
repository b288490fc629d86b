/*
 * Mutable statics without synchronization; spanCount starts at 3 and currentPosition at 0 until
 * set.
 */
package helpers;

/**
 * State the gallery's screens share: the all-photos grid's column count and the position of the
 * photo the detail view shows.
 */
public class GalleryState {
    public static int spanCount = 3;
    public static int currentPosition;
}
