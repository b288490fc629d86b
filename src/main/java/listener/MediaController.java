/*
 * Single-method listener, so a lambda can receive the page changes.
 */
package listener;

/** Told by the list's media header which page it shows: 0 the header info, 1 the playing media. */
public interface MediaController {
    void onUpdate(int position);
}
