/*
 * Holds a TutorialAnimatorListener reference and does nothing when a tutorial dismissal is
 * reported.
 */
package app.home;

import listener.Callback;

class TutorialDismissListener implements Callback {
    final TutorialAnimatorListener listener;

    TutorialDismissListener(TutorialAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
    }
}
