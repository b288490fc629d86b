/*
 * A started service that owns overlay windows. onCreate builds the panel, adds a 24 dp strip at
 * the top and bottom of the screen, shows the panel, and registers one receiver for clock-tick,
 * battery and connectivity broadcasts. Every broadcast leads to updateStatus, which gathers the
 * signal level, network state, playing media and the date, then posts them to the panel. The
 * static overlayService lets the notification listener reach the panel, and onDestroy undoes each
 * step of onCreate.
 */
package com.ralrefen.openlauncher.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.WindowManager;

import com.ralrefen.openlauncher.Application;

import app.home.BoundFrameLayout;
import app.home.NotificationPanelView;

import util.DisplayUtils;
import util.TimeUtils;

/**
 * Keeps the lock-screen panel in the window manager with two thin strips: the top one (pull down
 * shows the panel) and the home bar along the bottom (swipe up goes Home). Feeds the panel's status
 * line from the clock tick and the battery and connectivity broadcasts.
 */
public class OverlayService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever the service is not running.
     */
    public static OverlayService overlayService;
    public NotificationPanelView panel;
    public BoundFrameLayout topBar;
    public BoundFrameLayout homeBar;
    private WindowManager windowManager;
    /**
     * Only battery broadcasts change this; other broadcasts reuse the last known value.
     */
    private boolean charging;

    private final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // EXTRA_PLUGGED is 0 on battery and non-zero for any power source, so any plug
                // type counts as charging.
                charging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
            }
            // Runs for every matching broadcast, so the minute tick refreshes the status line at
            // least once a minute.
            updateStatus();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        overlayService = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        panel = new NotificationPanelView(this);
        // Unlocking only hides the panel; the strips and the panel window stay added.
        panel.unlockListener = () -> panel.setPanelVisible(false);
        topBar = addStrip(Gravity.TOP);
        homeBar = addStrip(Gravity.BOTTOM);
        panel.showAndRun(null);
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The overload taking an export flag exists from Android 13; earlier versions use the
        // plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, filter);
        }
        // Fills the status line at once instead of waiting for the first broadcast.
        updateStatus();
    }

    private BoundFrameLayout addStrip(int gravity) {
        BoundFrameLayout strip = new BoundFrameLayout(this);
        // Clickable so that touches landing on the strip are consumed by it.
        strip.setClickable(true);
        // Full width and 24 dp tall. Not focusable, so key input stays with the window behind.
        // From Android 8, apps must use TYPE_APPLICATION_OVERLAY instead of TYPE_PHONE.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(this, 24),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        windowManager.addView(strip, params);
        return strip;
    }

    /**
     * Signal level, then the status line: status 0 with the network type (0 Wi-Fi, 1 mobile,
     * 2 Ethernet, 3 other) while connected, else status 1 with the date.
     */
    private void updateStatus() {
        TelephonyManager telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // getSignalStrength exists only from Android 9, so earlier versions report level 0.
        SignalStrength strength = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? telephony.getSignalStrength() : null;
        // Stored on the Application, after which the panel is asked to update its signal display.
        Application.get().signalLevel = strength == null ? 0 : strength.getLevel();
        panel.scheduleSignalUpdate();
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // No active network, or no capabilities for it, counts as disconnected (status 1).
        int status = caps == null ? 1 : 0;
        int type = 3;
        // Checked in order, so a network with both Wi-Fi and cellular transports counts as Wi-Fi
        // (0); any other transport stays 3.
        if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) type = 0;
        else if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) type = 1;
        else if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) type = 2;
        String[] media = playingMedia();
        // For example, on mobile data with nothing playing: empty artist and title, status 0, type
        // 1, the "EEE d MMM" date, and the current charging flag.
        panel.postStatusText(media[0], media[1], status, type,
                TimeUtils.format(System.currentTimeMillis(), "EEE d MMM"), charging);
    }

    /** Artist and title of the first media session that has them; empty without notification access. */
    private String[] playingMedia() {
        try {
            MediaSessionManager manager = (MediaSessionManager) getSystemService(MEDIA_SESSION_SERVICE);
            for (MediaController controller : manager.getActiveSessions(new ComponentName(this, NotificationServiceCustom.class))) {
                MediaMetadata data = controller.getMetadata();
                if (data != null) {
                    // Either string can be null when the session's metadata lacks that key.
                    return new String[]{data.getString(MediaMetadata.METADATA_KEY_ARTIST),
                            data.getString(MediaMetadata.METADATA_KEY_TITLE)};
                }
            }
        } catch (SecurityException ignore) {
        }
        return new String[]{"", ""};
    }

    @Override
    public void onDestroy() {
        // Reverses onCreate: the receiver, then both strips, then the panel, and only then clears
        // the static reference.
        unregisterReceiver(statusReceiver);
        windowManager.removeView(topBar);
        windowManager.removeView(homeBar);
        panel.removeFromWindow();
        overlayService = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Cannot be bound; the service is only started.
        return null;
    }
}
