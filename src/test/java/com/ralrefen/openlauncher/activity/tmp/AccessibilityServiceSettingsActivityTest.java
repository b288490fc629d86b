/*
 * Checks that the back button of the accessibility service settings screen finishes the activity.
 */
package com.ralrefen.openlauncher.activity.tmp;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ralrefen.openlauncher.R;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityServiceSettingsActivityTest {

    @Test
    public void backButtonFinishes() {
        AccessibilityServiceSettingsActivity activity =
                Robolectric.buildActivity(AccessibilityServiceSettingsActivity.class).setup().get();
        // Only finishing is asserted; no following screen is checked.
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
