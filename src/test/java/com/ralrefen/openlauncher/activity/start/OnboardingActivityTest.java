/*
 * Tests the onboarding flow from first start to the wallpaper step, and where its ad shows. Home
 * built without a finished start forwards to OnboardingActivity. The test then pages through five
 * fragments found by their "position" argument. It checks each page's muted, looping video player
 * and ends on StartWallpaper. The ad test uses the static NativeAdCache, which is cleared after
 * every test.
 */
package com.ralrefen.openlauncher.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ralrefen.openlauncher.Await;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.NativeAdCache;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    /**
     * NativeAdCache is static, so an ad set in one test would otherwise show in the next.
     */
    @After
    public void clearAd() {
        NativeAdCache.setNativeAd(null);
    }

    /**
     * Finds the attached fragment whose "position" argument matches; get() throws if no such
     * fragment exists.
     */
    private OnboardingFragment page(OnboardingActivity activity, int position) {
        return (OnboardingFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> ((OnboardingFragment) f).getArguments().getInt("position") == position)
                .findFirst().get();
    }

    @Test
    public void firstStartPagesThroughToStartWallpaper() {
        // The start was never finished here, so Home forwards to onboarding and finishes itself.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(home.isFinishing());
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.onboardingPager);
        for (int i = 0; i < 5; i++) {
            Player player = page(activity, i).binding.playerView.getPlayer();
            assertEquals(0f, player.getVolume(), 0f);
            assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
            // Waiting for either ready or an error lets a failed video fail the asserts below
            // instead of waiting on.
            Await.until(() -> player.getPlaybackState() == Player.STATE_READY || player.getPlayerError() != null);
            assertNull(player.getPlayerError());
            assertEquals(Player.STATE_READY, player.getPlaybackState());
            // Page 4 is the last one; its button is checked after the loop, since it leaves the
            // pager.
            if (i == 4) break;
            page(activity, i).binding.btnNext.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i + 1, pager.getCurrentItem());
        }
        TextView next = page(activity, 4).binding.tvNext;
        assertEquals(activity.getString(R.string.all_finish), next.getText().toString());
        page(activity, 4).binding.btnNext.performClick();
        assertEquals(StartWallpaper.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adShowsOnFirstPageOnlyWhenServed() {
        OnboardingActivity noAd = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // With nothing in the cache the ad view gets no background.
        assertNull(page(noAd, 0).binding.nativeAdView.getBackground());

        NativeAdCache.setNativeAd(new NativeAd("Ad headline"));
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        assertTrue(page(activity, 0).binding.nativeAdView.getBackground() != null);
        // Even with an ad served, only page 0 shows it.
        assertNull(page(activity, 1).binding.nativeAdView.getBackground());
    }
}
