package animator;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** Item animator of the notification list for changes the user makes to a row or two. */
public class SingleItemAnimator extends DefaultItemAnimator {
}
