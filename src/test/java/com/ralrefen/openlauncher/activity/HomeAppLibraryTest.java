/*
 * Tests Home's app library, letter index and new-app overlay against launcher apps installed
 * directly into Robolectric's package manager. setUp installs sixteen apps across seven
 * categories. It finishes the start flow so Home opens, then builds Home. Each test then drives
 * the built activity through its views. Started activities are read back in order from the
 * shadow's queue. Dialogs come from ShadowAlertDialog. Background loading is waited on with
 * Await.until before any asserts that depend on it.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Await;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.widget.HomeOptimizing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerGlobal;

import java.io.File;
import java.io.FileOutputStream;

import common.AppConfig;

/**
 * Home's app library, letter index and new-app overlay, on apps installed in Robolectric's
 * package manager. LEGACY graphics: only its surfaces let a drag start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HomeAppLibraryTest {
    /**
     * Package manager whose shadow receives every installed app; Home reads the same instance.
     */
    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    /**
     * Built fresh in setUp for each test, after all apps are installed, so its first load sees
     * them.
     */
    private Home home;

    /**
     * Installs one launchable app whose package is "com.example." plus the lowercased label, so
     * "Quill" becomes "com.example.quill".
     */
    private void install(String label, int category) throws Exception {
        String pkg = "com.example." + label.toLowerCase();
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), pkg + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // A 2000-byte file at sourceDir is what the overlay reports as "Size 2.0 kB" (2000 /
            // 1000 = 2.0); versionName "2.0" gives "Version 2.0".
            out.write(new byte[2000]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "2.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.category = category;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(pm).installPackage(info);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = pkg;
        resolveInfo.activityInfo.name = pkg + ".Main";
        resolveInfo.activityInfo.nonLocalizedLabel = label;
        resolveInfo.activityInfo.applicationInfo = info.applicationInfo;
        // Without a resolve entry for MAIN with LAUNCHER the package exists but is not listed as a
        // launchable app.
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolveInfo);
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each call checks one launch; it
     * throws if nothing was started.
     */
    private String launched() {
        return shadowOf(home).getNextStartedActivity().getComponent().getPackageName();
    }

    @Before
    public void setUp() throws Exception {
        for (String game : new String[]{"Alpha", "Bravo", "Charlie", "Delta", "Echo", "Foxtrot"}) {
            install(game, ApplicationInfo.CATEGORY_GAME);
        }
        for (String social : new String[]{"Kilo", "Lima", "Mike", "Zulu"}) {
            install(social, ApplicationInfo.CATEGORY_SOCIAL);
        }
        install("Jazz", ApplicationInfo.CATEGORY_AUDIO);
        install("News", ApplicationInfo.CATEGORY_NEWS);
        install("Photos", ApplicationInfo.CATEGORY_IMAGE);
        install("Notes", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        install("Video", ApplicationInfo.CATEGORY_VIDEO);
        // Home started before the start flow is finished forwards to onboarding and finishes, as
        // OnboardingActivityTest shows, so this must run first.
        AppConfig.getInstance().finishStart();
        home = Robolectric.buildActivity(Home.class).setup().get();
    }

    /**
     * Returns the category tile at an adapter position; scrolling and idling the looper make sure
     * that holder is bound, since findViewHolderForAdapterPosition returns null for unlaid rows.
     */
    private ViewGroup folder(int position) {
        RecyclerView list = home.findViewById(R.id.rvAppLibrary);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.categoryFolder);
    }

    @Test
    public void foldersShowTheirAppsAndOpenThem() throws Exception {
        RecyclerView list = home.findViewById(R.id.rvAppLibrary);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        TextView label = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLabel);
        assertEquals("Games", label.getText());
        ViewGroup games = folder(0);
        // Slot icons load asynchronously; waiting for the fourth slot's drawable means the whole
        // tile is filled before it is clicked.
        Await.until(() -> ((ImageView) games.getChildAt(3)).getDrawable() != null);

        // Slots follow label order, so slot 0 of Games is Alpha and slot 1 is Bravo.
        games.getChildAt(0).performClick();
        assertEquals("com.example.alpha", launched());
        // Six apps: the fourth slot holds the combined icon and opens the whole folder.
        games.getChildAt(3).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = dialog.getListView();
        assertEquals(6, items.getCount());
        // The dialog lists all six games alphabetically, so item 5 is Foxtrot.
        shadowOf(items).performItemClick(5);
        assertEquals("com.example.foxtrot", launched());

        // Long press drags the app; the slot comes back when the drag ends.
        games.getChildAt(1).performLongClick();
        // The drag's clip data carries the package name of the pressed app.
        assertEquals("com.example.bravo", ShadowWindowManagerGlobal.getLastDragClipData().getItemAt(0).getText());
        assertEquals(View.INVISIBLE, games.getChildAt(1).getVisibility());
        View root = home.getWindow().getDecorView();
        // Both events go through the decor view so the hidden slot's drag listener sees the start
        // and the end.
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).build());
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).build());
        assertEquals(View.VISIBLE, games.getChildAt(1).getVisibility());
    }

    @Test
    public void folderSlotsFollowTheAppCount() throws Exception {
        // Social has exactly four apps: the fourth slot is an app, and the tile opens nothing.
        ViewGroup social = folder(7);
        social.getChildAt(3).performClick();
        // Social sorts as Kilo, Lima, Mike, Zulu, so the fourth slot launches Zulu.
        assertEquals("com.example.zulu", launched());
        social.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Laid out lower in its parent, the icons keep their place in the tile.
        int bottom = social.getChildAt(3).getBottom();
        // Moves the tile down to y=300 without resizing it; a child's bottom is relative to the
        // tile, so it must not change.
        social.layout(social.getLeft(), 300, social.getRight(), 300 + social.getHeight());
        assertEquals(bottom, social.getChildAt(3).getBottom());
        // Audio has one app: its empty slots are inert.
        ViewGroup audio = folder(2);
        assertNull(((ImageView) audio.getChildAt(1)).getDrawable());
        audio.getChildAt(1).performClick();
        // Null here proves the empty slot started nothing; launched() would throw instead.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Games has six: a tap on the tile opens the folder.
        folder(0).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void letterIndexScrollsTheLibrary() throws Exception {
        TextView index = home.findViewById(R.id.fastScrollView);
        // The index text is filled in after loading, so wait until it is non-empty.
        Await.until(() -> index.getText().length() > 0);
        // Each letter appears once, in order, one per line; News and Notes share a single N.
        assertEquals("A\nB\nC\nD\nE\nF\nJ\nK\nL\nM\nN\nO\nP\nV\nZ", index.getText().toString());

        RecyclerView list = home.findViewById(R.id.rvAppLibrary);
        GridLayoutManager layout = (GridLayoutManager) list.getLayoutManager();
        // A touch on the last pixel row picks the last letter, which must scroll the list away
        // from the top.
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, index.getHeight() - 1, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        // Moving to y=1 picks the first letter and brings the list back to position 0.
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 1, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void installedAppShowsTheOverlayAndScan() throws Exception {
        install("Quill", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        // The package URI names the new app, and the overlay shows that app's label and details.
        home.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.quill")));
        ShadowLooper.idleMainLooper();
        HomeOptimizing overlay = home.findViewById(R.id.homeOptimizing);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("Quill", ((TextView) overlay.findViewById(R.id.tvLabel)).getText());
        TextView progress = overlay.findViewById(R.id.tvProgress);
        // The scan finishes when the progress label turns into CLOSE.
        Await.until(() -> progress.getText().equals("CLOSE"));
        assertEquals(home.getString(R.string.home_optimizing_done), ((TextView) overlay.findViewById(R.id.tvStatus)).getText());
        assertEquals("Version 2.0 · Size 2.0 kB", ((TextView) overlay.findViewById(R.id.tvAppInfo)).getText().toString());
        // Another app added while the overlay shows starts no scan.
        install("Raven", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        home.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.raven")));
        ShadowLooper.idleMainLooper();
        // The label staying CLOSE shows the second broadcast restarted nothing.
        assertEquals("CLOSE", progress.getText().toString());
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.btnInfo).getVisibility());

        overlay.findViewById(R.id.btnStore).performClick();
        // The store button opens a market URI carrying the package id.
        assertEquals("market://details?id=com.example.quill", shadowOf(home).getNextStartedActivity().getData().toString());
        Intent settings = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.example.quill"));
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "Details";
        // Registers a settings activity for the app-details intent before the button is tapped.
        shadowOf(pm).addResolveInfoForIntent(settings, settingsApp);
        overlay.findViewById(R.id.btnAppSettings).performClick();
        assertEquals(settings.getAction(), shadowOf(home).getNextStartedActivity().getAction());
        overlay.findViewById(R.id.btnUninstall).performClick();
        assertEquals(Intent.ACTION_DELETE, shadowOf(home).getNextStartedActivity().getAction());
        // OK hides the overlay, so the next broadcast can start a fresh scan.
        overlay.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, overlay.getVisibility());

        // The next installed app shows its progress again.
        home.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.raven")));
        ShadowLooper.idleMainLooper();
        // Full alpha on the progress panel means progress is visible again.
        assertEquals(1f, overlay.findViewById(R.id.progressPanel).getAlpha(), 0);
        Await.until(() -> progress.getText().equals("CLOSE"));
        // Tapping the CLOSE label dismisses this overlay before the preview below.
        progress.performClick();
        ShadowLooper.idleMainLooper();

        // A not-installed preview ends on its own result, and its close label hides it.
        overlay.setNotInstalledPreview(null, "Ghost");
        // The preview has no package, so the scan ends on the not-installed status and hides the
        // version and size line.
        overlay.startScan();
        Await.until(() -> progress.getText().equals("CLOSE"));
        assertEquals(home.getString(R.string.home_optimizing_not_installed), ((TextView) overlay.findViewById(R.id.tvStatus)).getText());
        assertEquals(View.INVISIBLE, overlay.findViewById(R.id.tvAppInfo).getVisibility());
        assertEquals(1f, overlay.findViewById(R.id.progressPanel).getAlpha(), 0);
        progress.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
