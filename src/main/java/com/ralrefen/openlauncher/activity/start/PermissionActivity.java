/*
 * Offers one button for notification access and one for the overlay settings screen. On each
 * resume it first asks AppConfig whether the permission screen is still wanted, and opens Home and
 * finishes if not. Otherwise it hides each button whose permission is already held.
 */
package com.ralrefen.openlauncher.activity.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;

import common.AppConfig;
import core.NotificationAccess;

/**
 * Asks for notification access and the overlay permission, one button each while it is missing;
 * once both are given, Home opens.
 */
public class PermissionActivity extends AppCompatActivity {
    private View btnNotificationAccess;
    private View btnOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission);
        btnNotificationAccess = findViewById(R.id.btnNotificationAccess);
        btnOverlay = findViewById(R.id.btnOverlay);
        btnNotificationAccess.setOnClickListener(v -> NotificationAccess.requestAccess(this));
        // The package: URI opens the overlay setting for this app.
        btnOverlay.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()))));
    }

    /**
     * Runs again when the user comes back from a settings screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This runs before the button update on every resume, so coming back from settings can
        // lead straight to Home.
        if (!AppConfig.getInstance().isShowPermission()) {
            startActivity(new Intent(this, Home.class));
            finish();
            return;
        }
        // Recomputed on each resume, so a permission revoked meanwhile shows its button again.
        btnNotificationAccess.setVisibility(NotificationAccess.isGranted(this) ? View.GONE : View.VISIBLE);
        btnOverlay.setVisibility(Settings.canDrawOverlays(this) ? View.GONE : View.VISIBLE);
    }
}
