package com.ralrefen.openlauncher.activity.settings;

import android.app.Activity;

/**
 * Opened from the lock-screen panel's edit mode; its screen is written by the settings part.
 */
public class SettingsLSLayout extends Activity {
}
