package core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Test
    public void tutorialShowsOncePerId() {
        assertTrue(AppPrefs.get().shouldShowTutorial("a"));
        assertFalse(AppPrefs.getInstance().shouldShowTutorial("a"));
        AppPrefs.get().refresh();
        assertFalse(AppPrefs.get().shouldShowTutorial("a"));
        assertTrue(AppPrefs.get().shouldShowTutorial("b"));
    }
}
