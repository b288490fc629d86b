/*
 * Drives the lock-screen panel of a running OverlayService into edit mode and opens the wallpaper
 * and layout settings screens from it, acting on them as built activities. It then checks the
 * database, the preferences and edit mode's cards. It reuses the swipe, long-press and settle
 * helpers of NotificationPanelViewTest. Native graphics mode gives real decoded bitmaps, so pixel
 * comparisons between bundled images and saved files are meaningful.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static app.home.NotificationPanelViewTest.longPress;
import static app.home.NotificationPanelViewTest.settle;
import static app.home.NotificationPanelViewTest.swipe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaper;
import com.ralrefen.openlauncher.activity.start.StartWallpaper;
import com.ralrefen.openlauncher.database.DatabaseHelper;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.service.OverlayService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The settings screens as the panel's edit mode opens them, and what edit mode shows afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditModeSettingsTest {
    private final Application app = Application.get();
    private final DatabaseHelper db = Application.get().getDatabase();
    private OverlayService service;
    private NotificationPanelView panel;

    @Before
    public void setUp() {
        // Saves the first bundled image as a wallpaper item, so edit mode starts with one
        // wallpaper.
        StartWallpaper.saveDefaultWallpaperItem(app, BitmapFactory.decodeResource(app.getResources(), StartWallpaper.wallpaperIds[0]));
        service = Robolectric.setupService(OverlayService.class);
        panel = service.panel;
        settle();
    }

    /** Pulls the panel down, clears the list so the lock-screen extension shows, and long-presses. */
    private void openEditMode() {
        // From y 5 to 300 on the top strip: far beyond the touch slop, so the panel is pulled
        // down.
        swipe(service.topBar, 5, 300);
        longPress(panel);
        assertEquals(View.VISIBLE, panel.binding.editLayout.getVisibility());
    }

    /**
     * Takes the next activity the app started, checks its class, and builds that activity from the
     * same intent so the extras set by the panel reach it.
     */
    private <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        settle();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void tapWallpaper(SettingsWallpaper settings, int position) {
        // Runs pending main-thread work so the RecyclerView has laid out and a view holder exists
        // at the position.
        ShadowLooper.idleMainLooper();
        RecyclerView list = settings.findViewById(R.id.rvWallpapers);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Picking a wallpaper is expected to finish the settings screen.
        assertTrue(settings.isFinishing());
    }

    /**
     * After an add, expects that many wallpapers, the pager on the last one, that last one active
     * in the database and no other active.
     */
    private void assertNewCardIsActive(int cards) {
        openEditMode();
        List<WallpaperNewItem> items = panel.wallpaperAdapter.getItems();
        assertEquals(cards, items.size());
        assertEquals(cards - 1, panel.binding.wallpaperPager.getCurrentItem());
        assertEquals(items.get(cards - 1), db.getActiveWallpaper());
        assertEquals(1, items.stream().filter(w -> w.getStatus() == 1).count());
    }

    @Test
    public void wallpaperButtonAndAddNewCardAddTheActiveWallpaper() {
        openEditMode();
        panel.binding.wallpaperButton.performClick();
        SettingsWallpaper settings = started(SettingsWallpaper.class);
        settings.findViewById(R.id.btnAddNew).performClick();
        // Position 2 in the list; the saved image's first pixel is then compared with bundled
        // image 2's.
        tapWallpaper(settings, 2);
        assertNewCardIsActive(2);
        WallpaperNewItem added = db.getActiveWallpaper();
        assertEquals(BitmapFactory.decodeResource(app.getResources(), StartWallpaper.wallpaperIds[2]).getPixel(0, 0),
                BitmapFactory.decodeFile(added.getLsPath()).getPixel(0, 0));
        // The new wallpaper's id is also expected in app_prefs under wallpaper_new_id.
        assertEquals(added.getId(), app.getSharedPreferences("app_prefs", 0).getLong("wallpaper_new_id", -1));

        ((View) panel.wallpaperAdapter.instantiateItem(new FrameLayout(app), 2)).performClick();
        // The card after the two wallpapers opened a settings screen that is expected to show its
        // list at once, without the Add New press.
        settings = started(SettingsWallpaper.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rvWallpapers).getVisibility());
        tapWallpaper(settings, 4);
        // Position 4 adds a third wallpaper, again made active and current.
        assertNewCardIsActive(3);
    }

    @Test
    public void layoutButtonChangesTheHeaderColour() {
        openEditMode();
        panel.binding.layoutButton.performClick();
        SettingsLSLayout settings = started(SettingsLSLayout.class);
        ViewGroup row = settings.findViewById(R.id.colorRow);
        // Nine swatches, the second of which starts selected.
        assertEquals(9, row.getChildCount());
        assertEquals(row.getChildAt(1), selected(row));

        row.getChildAt(2).performClick();
        assertEquals(row.getChildAt(2), selected(row));
        // The header sample on the settings screen and the active wallpaper's stored colour both
        // follow the tapped swatch.
        assertEquals(Color.BLACK, ((TextView) settings.findViewById(R.id.tvHeaderTop)).getCurrentTextColor());
        assertEquals(Color.BLACK, db.getActiveWallpaper().getHeaderColor());

        openEditMode();
        // Card 0 is the only wallpaper, so its freshly built header shows the stored colour.
        View card = (View) panel.wallpaperAdapter.instantiateItem(new FrameLayout(app), 0);
        assertEquals(Color.BLACK, ((TextView) card.findViewById(R.id.tvHeaderTop)).getCurrentTextColor());
    }

    /** The one selected swatch. */
    private static View selected(ViewGroup row) {
        // Fails if two swatches are selected; returns null if none is.
        View selected = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (((com.ralrefen.openlauncher.widget.CircleColor) row.getChildAt(i)).selected) {
                assertEquals(null, selected);
                selected = row.getChildAt(i);
            }
        }
        return selected;
    }
}
