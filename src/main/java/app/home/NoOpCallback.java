package app.home;

import callback.Callback;

/**
 * Callback that does nothing when completion is reported; it only keeps a reference to the view.
 */
class NoOpCallback implements Callback {
    final HomeView homeView;

    NoOpCallback(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onComplete() {
    }
}
