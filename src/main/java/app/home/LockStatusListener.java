package app.home;

import android.hardware.fingerprint.FingerprintManager;

import core.LockCallback;

import util.Logger;

/**
 * Passes lock events on to the home view; every text update is skipped while the view has no
 * binding.
 */
class LockStatusListener implements LockCallback{

    final NotificationPanelView homeView;

    LockStatusListener(NotificationPanelView homeView){
        this.homeView = homeView;
    }

    @Override
    public void showMessage(String message) {
        if (homeView.binding != null) {
            homeView.binding.messageText.setText(message);
        }
    }

    @Override
    public void onError(int typeError, String errorMessage) {
        // Error types 1, 2 and 4 also unlock the view, and every error type still shows its
        // message afterwards.
        switch (typeError) {
            case FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE:
            case FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS:
            case FingerprintManager.FINGERPRINT_ERROR_NO_SPACE:
                Logger.info("finger print");
                if (homeView.unlockListener != null) {
                    homeView.unlockListener.unLock();
                }
                break;
            default:
               break;
        }
        if (homeView.binding != null) {
            homeView.binding.messageText.setText(errorMessage);
        }
    }

    @Override
    public void showHint(String message) {
        if (homeView.binding != null)
            homeView.binding.messageText.setText(message);
    }

    @Override
    public void unLock() {
        if (homeView.unlockListener != null) {
            homeView.unlockListener.unLock();
        }
    }
}
