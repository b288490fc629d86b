/*
 * Inflates the notification_panel layout detached and caches about two dozen of its views:
 * backdrop images, a status line of carrier, signal, network and message views, the notification
 * RecyclerView, the lock-screen extension, the left and camera buttons, a swipe area, an edit mode
 * with a wallpaper pager, indicator and bottom bar, and a tutorial view. All lookups run once in
 * the private constructor, so callers get the binding only through inflate and then add getRoot()
 * to their own container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.widget.LockScreenExtView;
import com.ralrefen.openlauncher.widget.PagerIndicator;
import com.ralrefen.openlauncher.widget.TutorialView;

/**
 * Views of layout/notification_panel. The quick action is the status group lsQuickAction.
 */
public final class NotificationPanelBinding {
    private final View rootView;
    public final ImageView backgroundImage;
    public final ImageView wallpaperView;
    public final RelativeLayout contentLayout;
    public final TextView carrierText;
    /**
     * Typed as plain View, so the status group can be any view type; callers can set a click
     * listener or visibility on it without a cast.
     */
    public final View quickActionButton;
    public final ImageView signalIcon;
    public final ImageView networkIcon;
    public final TextView networkText;
    public final ImageView statusIcon;
    public final TextView messageText;
    /**
     * This binding sets no adapter or layout manager on the list, and a RecyclerView shows nothing
     * until its holder supplies both.
     */
    public final RecyclerView recyclerView;
    public final LockScreenExtView lockScreenExt;
    public final ImageView leftButton;
    public final ImageView cameraButton;
    public final TextView notificationAccessButton;
    public final View swipeArea;
    public final RelativeLayout editLayout;
    public final TextView editHeader;
    /**
     * The binding sets no adapter here; a PagerAdapter such as WallpaperPagerAdapter has to be
     * attached before any page appears.
     */
    public final ViewPager wallpaperPager;
    public final PagerIndicator pagerIndicator;
    public final LinearLayout editBottomBar;
    public final Button wallpaperButton;
    public final Button layoutButton;
    public final TutorialView tutorialView;

    private NotificationPanelBinding(View root) {
        rootView = root;
        backgroundImage = root.findViewById(R.id.backgroundImage);
        wallpaperView = root.findViewById(R.id.wallpaperView);
        contentLayout = root.findViewById(R.id.contentLayout);
        carrierText = root.findViewById(R.id.carrierText);
        quickActionButton = root.findViewById(R.id.lsQuickAction);
        signalIcon = root.findViewById(R.id.signalIcon);
        networkIcon = root.findViewById(R.id.networkIcon);
        networkText = root.findViewById(R.id.networkText);
        statusIcon = root.findViewById(R.id.statusIcon);
        messageText = root.findViewById(R.id.messageText);
        recyclerView = root.findViewById(R.id.recyclerView);
        lockScreenExt = root.findViewById(R.id.lockScreenExt);
        leftButton = root.findViewById(R.id.leftButton);
        cameraButton = root.findViewById(R.id.cameraButton);
        notificationAccessButton = root.findViewById(R.id.notificationAccessButton);
        swipeArea = root.findViewById(R.id.swipeArea);
        editLayout = root.findViewById(R.id.editLayout);
        editHeader = root.findViewById(R.id.editHeader);
        wallpaperPager = root.findViewById(R.id.wallpaperPager);
        pagerIndicator = root.findViewById(R.id.pagerIndicator);
        editBottomBar = root.findViewById(R.id.editBottomBar);
        wallpaperButton = root.findViewById(R.id.wallpaperButton);
        layoutButton = root.findViewById(R.id.layoutButton);
        tutorialView = root.findViewById(R.id.tutorialView);
    }

    /**
     * A null parent leaves the layout root's XML layout params unused, so the container that later
     * receives getRoot() decides its size.
     */
    public static NotificationPanelBinding inflate(LayoutInflater inflater) {
        return new NotificationPanelBinding(inflater.inflate(R.layout.notification_panel, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
