/*
 * Inflates accessibility_service_settings with no parent and holds its back button; callers attach
 * getRoot themselves. btnBack comes from findViewById, so it is null if the layout lacks that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.ralrefen.openlauncher.R;

/**
 * Views of layout/accessibility_service_settings.
 */
public final class AccessibilityServiceSettingsBinding {
    private final View rootView;
    public final Button btnBack;

    private AccessibilityServiceSettingsBinding(View rootView) {
        this.rootView = rootView;
        this.btnBack = rootView.findViewById(R.id.btnBack);
    }

    public static AccessibilityServiceSettingsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params from XML are not applied until it is added to a
        // container.
        return new AccessibilityServiceSettingsBinding(
                inflater.inflate(R.layout.accessibility_service_settings, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
