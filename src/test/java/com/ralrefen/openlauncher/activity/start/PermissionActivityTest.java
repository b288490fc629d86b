/*
 * Tests the permission step, where the activity re-checks notification-listener access and overlay
 * permission each time it resumes. Each missing permission has a button that opens its settings
 * screen. Once both are granted it starts Home and finishes. The test grants them one at a time
 * and cycles pause and resume to trigger each re-check.
 */
package com.ralrefen.openlauncher.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void asksForAccessAndOverlayThenGoesHome() {
        // The controller is kept so the test can pause and resume the activity after changing
        // settings.
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        activity.findViewById(R.id.btnNotificationAccess).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.btnOverlay).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        // Access given, overlay still missing: only the overlay button stays.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                activity.getPackageName() + "/service.Listener");
        // Pause and resume make the activity check access again after the settings value changed.
        controller.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.btnNotificationAccess).getVisibility());
        assertFalse(activity.isFinishing());

        // With both permissions granted, the next resume starts Home and finishes.
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        assertEquals(Home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
