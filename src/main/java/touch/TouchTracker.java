/*
 * Turns a vertical drag on the overlay service's strips into an action. ACTION_DOWN stores the raw
 * Y, and ACTION_UP measures the travel against the touch slop and checks which strip was touched.
 * Other actions, such as moves, and any event while the service instance is null change nothing.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ralrefen.openlauncher.service.OverlayService;

import core.AppPrefs;
import core.BlurUtils;

/**
 * The overlay strips' gestures: a pull down on the top strip shows the lock-screen panel (when the
 * lock screen is enabled), a swipe up on the home bar goes to Home.
 */
public class TouchTracker {
    /**
     * Shared by every strip, so it holds the latest ACTION_DOWN from any of them.
     */
    private static float startY;

    public static void track(View view, MotionEvent event) {
        OverlayService service = OverlayService.overlayService;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && service != null) {
            // Raw screen Y, so the strip's own position does not matter. For example, down at 5
            // and up at 300 gives 295, a pull if that is above the slop.
            float distY = event.getRawY() - startY;
            int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            if (view == service.topBar && distY > slop && AppPrefs.get().isLockScreenEnabled()) {
                service.panel.setVisibility(View.VISIBLE);
                service.panel.setPanelVisible(true);
            } else if (view == service.homeBar && distY < -slop) {
                BlurUtils.startHomeLauncher(view.getContext());
            }
        }
    }
}
