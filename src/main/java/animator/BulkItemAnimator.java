/*
 * Turns off change animations, so rows notified as changed are rebound in place without a
 * cross-fade.
 */
package animator;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** Item animator of the notification list for reloads of the whole list: no change cross-fade. */
public class BulkItemAnimator extends DefaultItemAnimator {
    public BulkItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
