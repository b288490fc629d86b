package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.start.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void firstStartGoesToOnboarding() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        assertEquals(OnboardingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void secondStartShowsHome() {
        AppConfig.getInstance().finishStart();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        assertFalse(home.isFinishing());
        assertSame(home, Home.instance);
        assertTrue(home.findViewById(R.id.homeRoot).isShown());
    }
}
