/*
 * Reads the native-ad switch from the private "ad_config" preferences on every call, so a change
 * takes effect at once; a missing key counts as enabled.
 */
package adconfig;

import android.content.Context;

import com.ralrefen.openlauncher.Application;

/**
 * The app's ad settings: native ads show unless "native_enabled" is turned off.
 */
public class AdConfig {
    private static final AdConfig instance = new AdConfig();

    public static AdConfig getInstance() {
        return instance;
    }

    public boolean isNativeEnabled() {
        return Application.get().getSharedPreferences("ad_config", Context.MODE_PRIVATE).getBoolean("native_enabled", true);
    }
}
