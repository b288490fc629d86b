/*
 * Checks that the lock-screen layout settings activity finishes at once when there is no
 * wallpaper.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsLSLayoutTest {
    @Test
    public void withNoWallpaperItCloses() {
        assertTrue(Robolectric.buildActivity(SettingsLSLayout.class).setup().get().isFinishing());
    }
}
