/*
 * Finds the views of one notification row and wraps its nested menu in a NotificationMenuBinding,
 * all once in the constructor. Outside this package rows come only from inflate, while
 * GroupItemBinding reuses the constructor over a different layout's root. Callers then fill the
 * icons and the title, time and message texts, and reach the menu's views through the menu field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.huyanh.base.view.TextViewExt;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.theme.ThemeBackground;

/**
 * Views of layout/notification_item (GroupItemBinding finds the same views in group_item).
 */
public class NotificationItemBinding {
    private final View rootView;
    public final View clickArea;
    public final View content;
    public final View overlay;
    public final View topSpace;
    public final ThemeBackground bgView;
    public final ImageView ivIcon;
    public final ImageView ivIconSmall;
    public final TextViewExt tvTitle;
    public final TextViewExt tvTime;
    public final TextViewExt tvMsg;
    public final NotificationMenuBinding menu;

    /**
     * Package-private so a subclass in this package can run every lookup on another layout's root
     * that uses the same ids.
     */
    NotificationItemBinding(View rootView) {
        this.rootView = rootView;
        this.clickArea = rootView.findViewById(R.id.clickArea);
        this.content = rootView.findViewById(R.id.content);
        this.overlay = rootView.findViewById(R.id.overlay);
        this.topSpace = rootView.findViewById(R.id.topSpace);
        this.bgView = rootView.findViewById(R.id.bgView);
        this.ivIcon = rootView.findViewById(R.id.ivIcon);
        this.ivIconSmall = rootView.findViewById(R.id.ivIconSmall);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.tvTime = rootView.findViewById(R.id.tvTime);
        this.tvMsg = rootView.findViewById(R.id.tvMsg);
        // The menu binding is built from the view with id menu inside this row; if that id is
        // missing, the nested constructor receives null and its first findViewById throws
        // NullPointerException.
        this.menu = new NotificationMenuBinding(rootView.findViewById(R.id.menu));
    }

    public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new NotificationItemBinding(inflater.inflate(R.layout.notification_item, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
