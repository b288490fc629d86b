/*
 * Has no inflate method: NotificationItemBinding builds it from the menu view already inside an
 * inflated row, and the package-private constructor keeps other packages from building one. Each
 * text has a ThemeBackground field of the same role.
 */
package databinding;

import android.view.View;

import com.huyanh.base.view.TextViewExt;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.theme.ThemeBackground;

/**
 * Views of layout/notification_menu, the options and clear buttons of a notification row.
 */
public final class NotificationMenuBinding {
    private final View rootView;
    public final TextViewExt tvOptions;
    public final TextViewExt tvClear;
    public final ThemeBackground optionsBg;
    public final ThemeBackground clearBg;

    NotificationMenuBinding(View rootView) {
        this.rootView = rootView;
        this.tvOptions = rootView.findViewById(R.id.tvOptions);
        this.tvClear = rootView.findViewById(R.id.tvClear);
        this.optionsBg = rootView.findViewById(R.id.optionsBg);
        this.clearBg = rootView.findViewById(R.id.clearBg);
    }

    public View getRoot() {
        return rootView;
    }
}
