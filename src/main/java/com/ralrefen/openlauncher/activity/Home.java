package com.ralrefen.openlauncher.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.start.OnboardingActivity;

import common.AppConfig;

/**
 * The launcher's home screen. The lock-screen panel reaches it through instance.
 */
public class Home extends AppCompatActivity {
    public static Home instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first start goes to the onboarding pages until the start flow is finished.
        if (!AppConfig.getInstance().isStartFinished()) {
            startActivity(new Intent(this, OnboardingActivity.class));
            finish();
            return;
        }
        instance = this;
        setContentView(R.layout.home);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) instance = null;
    }

    /**
     * The panel's quick action: Home comes to the front.
     */
    public void onQuickAction() {
        startActivity(new Intent(this, Home.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * The panel has closed over Home: Home takes the focus back.
     */
    public void onNotificationPanelClosed() {
        getWindow().getDecorView().requestFocus();
    }

    /**
     * Code 1255 is the panel's camera request: once granted, the camera opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1255 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent("android.media.action.STILL_IMAGE_CAMERA"));
        }
    }
}
