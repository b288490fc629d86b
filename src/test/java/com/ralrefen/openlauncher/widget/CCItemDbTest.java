/*
 * Tests CCItemDb, the control-centre item. Its type picks the content: type 0 is a tinted or plain
 * icon, type 1 a progress arc whose background switches on start, and type 2 an arc only. A type 1
 * item counts down 3, 2, 1 before calling its count listener. The first test steps the main looper
 * one task at a time to see each number. The theme test writes theme.json before building its
 * item.
 */
package com.ralrefen.openlauncher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.theme.ThemeBackground;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import views.ProgressArcView;

@RunWith(RobolectricTestRunner.class)
public class CCItemDbTest {

    /**
     * Returns the resource id the item's background drawable was created from, so backgrounds are
     * compared by resource.
     */
    private static int background(CCItemDb item) {
        return shadowOf(item.getBackground()).getCreatedFromResId();
    }

    /** The README's example, then what it shows. */
    @Test
    public void itemsOfEachTypeAndTheCountdown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        List<String> started = new ArrayList<>();
        LinearLayout screen = new LinearLayout(activity);
        CCItemDb icon = new CCItemDb(activity, null);
        icon.setImageResource(R.drawable.cc_ic_select_1);   // type 0: the icon, tinted
        CCItemDb recorder = new CCItemDb(activity, null);
        recorder.setType(1);                                // arc; its background switches on start
        CCItemDb timer = new CCItemDb(activity, null);
        timer.setType(2);                                   // arc only
        screen.addView(icon, 200, 200);
        screen.addView(recorder, 200, 200);
        screen.addView(timer, 200, 200);
        activity.setContentView(screen);
        recorder.setCountListener(() -> started.add("recorder"));   // 3, 2, 1, then onStart

        // Runs task by task (idling would run the whole countdown) and notes each number shown.
        List<String> shown = new ArrayList<>();
        // Steps until the listener fires; each step may change the shown number.
        while (started.isEmpty()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            // A second child exists while a number is on screen; it is the countdown text.
            if (recorder.getChildCount() > 1) {
                String number = ((TextView) recorder.getChildAt(1)).getText().toString();
                if (!shown.contains(number)) shown.add(number);
                // countingDown stays true until the listener has fired.
                assertTrue(started.isEmpty() == recorder.animationView.countingDown);
            }
        }
        assertEquals(List.of("3", "2", "1"), shown);
        assertNotNull(recorder.animationView.getAnimation());   // the restart animation
        // Idling now runs the remaining work, such as the icon's image load.
        ShadowLooper.idleMainLooper();
        ImageView image = (ImageView) icon.getChildAt(0);
        assertNotNull(image.getDrawable());
        // cc_ic_select_1 is tinted, so a colour filter is set; cc_ic_plain_1 below gets none.
        assertNotNull(image.getColorFilter());
        assertTrue(timer.getChildAt(0) instanceof ProgressArcView);
        assertEquals(List.of("recorder"), started);
        assertEquals(false, recorder.animationView.countingDown);
        // After the countdown, type 1 shows the active background.
        assertEquals(R.drawable.cc_item_bg_active, background(recorder));

        // Stop ends the arc's animation and gives type 1 its normal background back.
        recorder.resetAnimation();
        // Reset comes first; stop then clears the animation and restores cc_item_bg.
        recorder.stopAnimation();
        assertNull(recorder.animationView.getAnimation());
        assertEquals(R.drawable.cc_item_bg, background(recorder));
    }

    @Test
    public void untintedIconsAndTheAlternateBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CCItemDb plain = new CCItemDb(activity, null);
        plain.setImageResource(R.drawable.cc_ic_plain_1);
        activity.setContentView(plain);
        ShadowLooper.idleMainLooper();
        assertNull(((ImageView) plain.getChildAt(0)).getColorFilter());

        // commit writes at once, so the item built next already reads the alternate-background
        // flag.
        Application.get().getSharedPreferences("app_prefs", 0).edit().putBoolean("alt_cc_background", true).commit();
        CCItemDb recorder = new CCItemDb(activity, null);
        recorder.setType(1);
        recorder.stopAnimation();
        // With "alt_cc_background" on, a stopped type 1 item uses cc_item_bg_alt instead of
        // cc_item_bg.
        assertEquals(R.drawable.cc_item_bg_alt, background(recorder));
    }

    @Test
    public void withAThemeTheDefaultIndexHasNoBackground() throws Exception {
        File dir = new File(Application.get().getFilesDir(), "theme");
        dir.mkdirs();
        // A theme with one background_11 entry gives default-index items a ThemeBackground child.
        Files.writeString(new File(dir, "theme.json").toPath(), "{\"cc\": {\"background_11\": [{\"color\": \"#336699\"}]}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CCItemDb icon = new CCItemDb(activity, null);
        icon.setImageResource(R.drawable.cc_ic_select_1);
        activity.setContentView(icon);
        ShadowLooper.idleMainLooper();
        assertTrue(icon.getChildAt(0) instanceof ThemeBackground);
        // The ThemeBackground child replaces the item's own background, which stays null.
        assertNull(icon.getBackground());
    }
}
