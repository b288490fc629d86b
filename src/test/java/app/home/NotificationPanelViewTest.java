/*
 * Tests the lock-screen panel inside a running OverlayService. It sends synthetic touches to the
 * panel's strips and views, posts notifications through a Robolectric listener service, sends
 * broadcasts and drives the shadowed fingerprint manager. It then checks visibility, list sizes,
 * colours, started intents, toasts and the wallpaper database. Each test starts from a fresh
 * service with the static Home and listener instances cleared. settle, swipe and longPress are
 * also used by EditModeSettingsTest, so their timings shape both test classes.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralrefen.openlauncher.Await;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaper;
import com.ralrefen.openlauncher.database.DatabaseHelper;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import common.AppConfig;

import core.FingerprintLock;
import core.WallpaperHelper;

/**
 * The lock-screen panel as OverlayService runs it: gestures, list, edit mode, buttons, status,
 * wallpaper and fingerprint lock.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPanelViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private OverlayService service;
    private NotificationPanelView panel;

    @Before
    public void setUp() {
        // Clears static instances an earlier test may have left, so only the activities and
        // listeners this test creates are seen.
        Home.instance = null;
        NotificationServiceCustom.myService = null;
        AppConfig.getInstance().finishStart();
        service = Robolectric.setupService(OverlayService.class);
        panel = service.panel;
        settle();
    }

    /** Lets animations finish; results of background loads are awaited with Await.until. */
    static void settle() {
        // Eight steps of 200 ms advance the main looper by 1.6 s, long enough for the holds below
        // to pass the long-press timeout.
        for (int i = 0; i < 8; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    static void touch(View view, int action, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now, x is fixed at 60 and there is no meta state; only
        // y varies.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 60, y, 0));
    }

    static void swipe(View view, float fromY, float toY) {
        // One move between down and up, then settle; the whole travel is toY minus fromY.
        touch(view, MotionEvent.ACTION_DOWN, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toY);
        touch(view, MotionEvent.ACTION_UP, toY);
        settle();
    }

    private void pullDown() {
        // 295 px of travel, past the touch slop.
        swipe(service.topBar, 5, 300);
    }

    /** The icon's colour: a PNG's centre pixel, or a shape's fill. */
    private static int color(ImageView view) {
        // PNG icons arrive as BitmapDrawable and are sampled at the centre. Anything else is cast
        // to GradientDrawable, and any other type throws ClassCastException.
        if (view.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
        return ((GradientDrawable) view.getDrawable()).getColor().getDefaultColor();
    }

    private NotificationServiceCustom postNotifications(int count) {
        // Sets up and connects a listener service, then posts count notifications numbered from 1,
        // each from its own package name.
        NotificationServiceCustom listener = Robolectric.setupService(NotificationServiceCustom.class);
        listener.onListenerConnected();
        for (int i = 1; i <= count; i++) {
            post(listener, i);
        }
        return listener;
    }

    /** Adds an active notification and returns it. */
    private static StatusBarNotification post(NotificationServiceCustom listener, int i) {
        String key = shadowOf(listener).addActiveNotification("com.example.app" + i, i,
                new Notification.Builder(listener, "c").setSmallIcon(android.R.drawable.ic_dialog_info)
                        .setContentTitle("Title " + i).setContentText("Text " + i).build());
        // Looks the notification up by the key the shadow returned, to get the
        // StatusBarNotification the service sees.
        return listener.getActiveNotifications(new String[]{key})[0];
    }

    /** Long press on the panel (it needs the lock-screen extension showing: pull the list clear). */
    static void longPress(View panel) {
        // First clears the list by pulling from 100 to 270, then holds at y 200 for one settle,
        // 1.6 s, before lifting.
        swipe(panel, 100, 270);
        touch(panel, MotionEvent.ACTION_DOWN, 200);
        settle();
        touch(panel, MotionEvent.ACTION_UP, 200);
        settle();
    }

    /** Home that counts the panel's close calls. */
    public static class ClosedHome extends Home {
        int closed;

        @Override
        public void onNotificationPanelClosed() {
            super.onNotificationPanelClosed();
            // Incremented only after the parent's handling returns.
            closed++;
        }
    }

    @Test
    public void pullDownShowsPanelAndSwipeUpHidesIt() {
        // Two notifications, a ClosedHome to count closings, then a pull; the list loads in the
        // background, hence Await.until.
        NotificationServiceCustom listener = postNotifications(2);
        ClosedHome home = Robolectric.buildActivity(ClosedHome.class).setup().get();
        pullDown();
        Await.until(() -> panel.notificationAdapter.items.size() >= 2);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(0f, panel.getTranslationY(), 0f);
        assertEquals(View.GONE, service.homeBar.getVisibility());
        assertTrue(panel.notificationAdapter.items.size() >= 2);
        // The tutorial is expected on the first pull; tapping it here and pulling again below
        // checks that it shows once.
        assertEquals(View.VISIBLE, panel.binding.tutorialView.getVisibility());
        panel.binding.tutorialView.performClick();

        // Posted and removed while the panel shows: the list follows.
        int shown = panel.notificationAdapter.items.size();
        StatusBarNotification posted = post(listener, 3);
        listener.onNotificationPosted(posted);
        Await.until(() -> panel.notificationAdapter.items.size() > shown);
        assertTrue(panel.notificationAdapter.items.size() > shown);
        // Cancelled on the listener first, so it is gone from the active notifications as well as
        // announced as removed.
        listener.cancelNotification(posted.getKey());
        listener.onNotificationRemoved(posted);
        Await.until(() -> panel.notificationAdapter.items.size() == shown);
        assertEquals(shown, panel.notificationAdapter.items.size());

        // An upward swipe on the swipe area closes the panel, gives the home bar back and calls
        // the Home's close callback once.
        swipe(panel.binding.swipeArea, 400, 100);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, service.homeBar.getVisibility());
        assertEquals(1, home.closed);

        // Taken out of the window and shown again, the panel is back in it.
        panel.removeFromWindow();
        panel.showAndRun(null);
        settle();
        assertTrue(panel.isAttachedToWindow());
        pullDown();
        assertEquals("tutorial shows once", View.GONE, panel.binding.tutorialView.getVisibility());
        // From 40 to 5 on the home bar: an upward travel of 35 px that the test expects to start
        // Home.
        swipe(service.homeBar, 40, 5);
        assertEquals(Home.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        swipe(panel.binding.swipeArea, 400, 100);
        // commit writes synchronously, so the next pull already sees the lock screen switched off
        // and the panel stays hidden.
        app.getSharedPreferences("app_prefs", 0).edit().putBoolean("lock_screen_enabled", false).commit();
        pullDown();
        assertEquals("lock screen off: no pull", View.GONE, panel.getVisibility());
    }

    @Test
    public void pullListDownClearsItAndPullUpExpandsTheStack() {
        // Four posted; the loaded count is kept because the list may hold more than the four.
        postNotifications(4);
        pullDown();
        Await.until(() -> panel.notificationAdapter.items.size() >= 4);
        int loaded = panel.notificationAdapter.items.size();
        assertTrue(loaded >= 4);

        // Pulling the list down empties it and shows the lock-screen extension with three entries.
        swipe(panel, 100, 270);
        assertEquals(0, panel.notificationAdapter.items.size());
        assertEquals(View.VISIBLE, panel.binding.lockScreenExt.getVisibility());
        assertEquals(3, panel.binding.lockScreenExt.items.size());

        // Pulling up brings back the same count and hides the extension again.
        swipe(panel, 300, 100);
        Await.until(() -> panel.notificationAdapter.items.size() == loaded);
        assertEquals(View.GONE, panel.binding.lockScreenExt.getVisibility());
        assertEquals(loaded, panel.notificationAdapter.items.size());
    }

    @Test
    public void editModeSelectsDeletesAndAddsWallpapers() throws Exception {
        DatabaseHelper db = com.ralrefen.openlauncher.Application.get().getDatabase();
        // Two rows saved; the first gets an empty image file so its deletion can be seen on disk.
        WallpaperNewItem first = new WallpaperNewItem(0);
        WallpaperNewItem second = new WallpaperNewItem(0);
        db.insertWallpaperNewItem(first);
        db.insertWallpaperNewItem(second);
        File firstImage = new File(first.getLsPath());
        firstImage.getParentFile().mkdirs();
        firstImage.createNewFile();
        // Second active and first not, so edit mode opens on the second card.
        db.setWallpaperStatus(first, 0);
        db.setWallpaperStatus(second, 1);
        pullDown();
        longPress(panel);
        assertEquals(View.VISIBLE, panel.binding.editLayout.getVisibility());
        // Two wallpapers plus the add card.
        assertEquals(3, panel.wallpaperAdapter.getCount());
        assertEquals("the active card is current", 1, panel.binding.wallpaperPager.getCurrentItem());

        // One container reused for every instantiateItem call; the pages are built only to be
        // clicked.
        FrameLayout pages = new FrameLayout(app);
        ((View) panel.wallpaperAdapter.instantiateItem(pages, 0)).findViewById(R.id.btnFirst).performClick();
        // btnFirst on card 0 is expected to make first the only active wallpaper and leave edit
        // mode.
        settle();
        assertEquals(first, db.getActiveWallpaper());
        assertEquals(1, db.getWallpapers().stream().filter(w -> w.getStatus() == 1).count());
        assertEquals(View.GONE, panel.binding.editLayout.getVisibility());

        longPress(panel);
        assertEquals(View.VISIBLE, panel.binding.editLayout.getVisibility());
        assertEquals(0, panel.binding.wallpaperPager.getCurrentItem());
        ((View) panel.wallpaperAdapter.instantiateItem(pages, 0)).findViewById(R.id.btnSecond).performClick();
        // btnSecond on card 0 deletes first: one row is left, its image folder is gone, second is
        // active and there is one card fewer.
        assertEquals(1, db.getWallpapers().size());
        assertFalse("its images go too", firstImage.getParentFile().exists());
        assertEquals(second, db.getActiveWallpaper());
        assertEquals(2, panel.wallpaperAdapter.getCount());

        panel.binding.layoutButton.performClick();
        Intent layout = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsLSLayout.class.getName(), layout.getComponent().getClassName());
        // The layout screen gets style 0, and the panel hides once that screen starts.
        assertEquals(0, layout.getIntExtra("style", -1));
        settle();
        assertEquals(View.GONE, panel.getVisibility());

        pullDown();
        longPress(panel);
        assertEquals(View.VISIBLE, panel.binding.editBottomBar.getVisibility());
        panel.binding.wallpaperButton.performClick();
        assertEquals(SettingsWallpaper.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        settle();
        pullDown();
        longPress(panel);
        ((View) panel.wallpaperAdapter.instantiateItem(pages, 1)).performClick();
        // Card 1 is now the add card; its intent carries addNew true.
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("addNew", false));
        settle();
        assertEquals(View.GONE, panel.getVisibility());

        // The only wallpaper's Delete: none is left, edit mode ends on the default background.
        pullDown();
        longPress(panel);
        ((View) panel.wallpaperAdapter.instantiateItem(pages, 0)).findViewById(R.id.btnSecond).performClick();
        settle();
        assertTrue(db.getWallpapers().isEmpty());
        assertEquals(View.GONE, panel.binding.editLayout.getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The same background value that wallpaperOrDefaultBackground expects when nothing is set.
        assertEquals(0xCC263238, color(panel.binding.backgroundImage));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leftButtonHoldTogglesAndEarlyReleaseHints() {
        pullDown();
        View left = panel.binding.leftButton;
        // Down and up with no settle between is too short a hold, so dark mode stays off and a
        // hint toast shows.
        touch(left, MotionEvent.ACTION_DOWN, 10);
        // Released before the first animation frame.
        touch(left, MotionEvent.ACTION_UP, 10);
        settle();
        assertFalse(WallpaperHelper.isDark(app));
        assertEquals(app.getString(R.string.ls_hold_left), ShadowToast.getTextOfLatestToast());

        touch(left, MotionEvent.ACTION_DOWN, 10);
        // A settle between down and up is a full hold; it turns dark mode on and recolours the
        // left button.
        settle();
        touch(left, MotionEvent.ACTION_UP, 10);
        settle();
        assertTrue(WallpaperHelper.isDark(app));
        assertEquals(0xFFFFD54F, color(panel.binding.leftButton));
        // Sampled in dark mode, for comparison with the pixel after switching back.
        int dark = shownPixel(panel.binding.backgroundImage);

        touch(left, MotionEvent.ACTION_DOWN, 10);
        settle();
        touch(left, MotionEvent.ACTION_UP, 10);
        settle();
        assertFalse(WallpaperHelper.isDark(app));
        int light = shownPixel(panel.binding.backgroundImage);
        // Channel sums compare brightness: the dark-mode pixel must be the darker one.
        assertTrue("the wallpaper shows dimmed", Color.red(dark) + Color.green(dark) + Color.blue(dark)
                < Color.red(light) + Color.green(light) + Color.blue(light));
    }

    /** A pixel of the view as drawn. */
    private static int shownPixel(View view) {
        // Lays the view out at 10 by 10 px and reads the centre of a software draw, whatever the
        // window's state.
        view.layout(0, 0, 10, 10);
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(5, 5);
    }

    private void holdCamera() {
        // Down, 1.6 s, up: a hold rather than a tap.
        touch(panel.binding.cameraButton, MotionEvent.ACTION_DOWN, 10);
        settle();
        touch(panel.binding.cameraButton, MotionEvent.ACTION_UP, 10);
        settle();
    }

    @Test
    public void cameraButtonAsksPermissionThenOpensCamera() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        pullDown();
        holdCamera();
        // Without CAMERA permission, the hold asks through Home with the request code the test
        // pins, and the panel hides.
        assertEquals(1255, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(View.GONE, panel.getVisibility());
        // Granting it is expected to launch the still-image camera action.
        home.onRequestPermissionsResult(1255, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("android.media.action.STILL_IMAGE_CAMERA", shadowOf(home).getNextStartedActivity().getAction());

        // Granted now, but no activity resolves the action: a toast shows and the panel stays.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        pullDown();
        holdCamera();
        assertEquals(app.getString(R.string.ls_no_camera), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, panel.getVisibility());

        Intent camera = new Intent("android.media.action.STILL_IMAGE_CAMERA");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "Camera";
        // With a resolver registered, the same hold starts the camera and hides the panel.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(camera, info);
        holdCamera();
        assertEquals(camera.getAction(), shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void quickActionAndNotificationAccessButton() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        pullDown();
        // The quick action hides the panel and starts Home.
        panel.binding.quickActionButton.performClick();
        settle();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(Home.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        pullDown();
        // Shown while this app is not an enabled notification listener; it opens the listener
        // settings.
        assertEquals(View.VISIBLE, panel.binding.notificationAccessButton.getVisibility());
        panel.binding.notificationAccessButton.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        settle();
        // Listing the service's component, package then class name, in the secure setting is
        // expected to hide the button on the next pull.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationServiceCustom.class.getName());
        pullDown();
        assertEquals(View.GONE, panel.binding.notificationAccessButton.getVisibility());
    }

    @Test
    public void statusFollowsTheServiceBroadcasts() {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A SIM operator name, a Wi-Fi transport on the active network and a plugged value of 1
        // make up the first status.
        shadowOf(telephony).setSimOperatorName("Carrier X");
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        ((ShadowNetworkCapabilities) Shadow.extract(wifi)).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 1));
        settle();
        assertEquals("Carrier X", panel.binding.carrierText.getText().toString());
        assertEquals(0xFF82B1FF, color(panel.binding.networkIcon));
        assertEquals(View.VISIBLE, panel.binding.statusIcon.getVisibility());
        // With Wi-Fi, the signal icon is expected to be hidden.
        assertEquals(View.GONE, panel.binding.signalIcon.getVisibility());

        // An empty operator name, null capabilities and plugged 0, meaning on battery: the carrier
        // text and network icon hide, while the network text and a grey signal icon show.
        shadowOf(telephony).setSimOperatorName("");
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        settle();
        assertEquals(View.GONE, panel.binding.carrierText.getVisibility());
        assertEquals(View.GONE, panel.binding.networkIcon.getVisibility());
        assertEquals(View.VISIBLE, panel.binding.networkText.getVisibility());
        assertEquals(View.VISIBLE, panel.binding.signalIcon.getVisibility());
        assertEquals("no signal level", 0xFFBDBDBD, color(panel.binding.signalIcon));
    }

    @Test
    public void wallpaperOrDefaultBackground() {
        // The default background appears once its load finishes, hence the wait.
        Await.until(() -> panel.binding.backgroundImage.getDrawable() != null);
        assertEquals(0xCC263238, color(panel.binding.backgroundImage));
        Bitmap sharp = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        // A bitmap placed in the app's wallpaperPrimary is expected to reach wallpaperView as the
        // same object after a scheduled load.
        com.ralrefen.openlauncher.Application.get().wallpaperPrimary = sharp;
        panel.scheduleWallpaperLoad();
        settle();
        assertEquals(sharp, ((android.graphics.drawable.BitmapDrawable) panel.binding.wallpaperView.getDrawable()).getBitmap());
    }

    @Test
    public void fingerprintUnlocksOnSuccessAndSomeErrors() {
        ShadowFingerprintManager manager = Shadow.extract(app.getSystemService(FingerprintManager.class));
        // Detected hardware and one enrolled print, so the pulled-down panel authenticates.
        manager.setIsHardwareDetected(true);
        manager.setDefaultFingerprints(1);
        pullDown();
        // A failed match shows the failure text; a success hides the panel.
        manager.authenticationFails();
        assertEquals(app.getString(R.string.ls_fingerprint_failed), panel.binding.messageText.getText().toString());
        manager.authenticationSucceeds();
        settle();
        assertEquals(View.GONE, panel.getVisibility());

        // A second FingerprintLock, driven directly, reports to the panel through a
        // LockStatusListener.
        FingerprintLock lock = new FingerprintLock(app, new LockStatusListener(panel));
        pullDown();
        lock.onAuthenticationHelp(0, "Move finger");
        assertEquals("Move finger", panel.binding.messageText.getText().toString());
        // Error 5, labelled Canceled, leaves the panel up; error 2, labelled Unable to process,
        // hides it and shows its text.
        lock.onAuthenticationError(5, "Canceled");
        settle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        lock.onAuthenticationError(2, "Unable to process");
        settle();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("Unable to process", panel.binding.messageText.getText().toString());
    }
}
