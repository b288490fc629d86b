package app.home;

import android.hardware.fingerprint.FingerprintManager;

import core.LockCallback;

import util.Logger;

/**
 * Passes lock events on to the panel; every text update is skipped while the panel has no
 * binding.
 */
class LockStatusListener implements LockCallback{

    final NotificationPanelView panel;

    LockStatusListener(NotificationPanelView panel){
        this.panel = panel;
    }

    @Override
    public void showMessage(String message) {
        if (panel.binding != null) {
            panel.binding.messageText.setText(message);
        }
    }

    @Override
    public void onError(int typeError, String errorMessage) {
        // These three error types also unlock the panel, and every error type still shows its
        // message afterwards.
        switch (typeError) {
            case FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE:
            case FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS:
            case FingerprintManager.FINGERPRINT_ERROR_NO_SPACE:
                Logger.info("finger print");
                if (panel.unlockListener != null) {
                    panel.unlockListener.unLock();
                }
                break;
            default:
               break;
        }
        if (panel.binding != null) {
            panel.binding.messageText.setText(errorMessage);
        }
    }

    @Override
    public void showHint(String message) {
        if (panel.binding != null)
            panel.binding.messageText.setText(message);
    }

    @Override
    public void unLock() {
        if (panel.unlockListener != null) {
            panel.unlockListener.unLock();
        }
    }
}
