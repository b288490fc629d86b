package app.home;

import callback.Callback;

/**
 * Completion callback for the tutorial overlay; finishing the tutorial triggers nothing further.
 */
class EmptyTutorialCallback implements Callback {
    final TutorialAnimatorListener listener;

    EmptyTutorialCallback(TutorialAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
    }
}
