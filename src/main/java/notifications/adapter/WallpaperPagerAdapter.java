/*
 * Loads saved wallpapers from the app database into a list and serves a ViewPager one card per
 * entry, plus a trailing add card. Each card is created fresh in instantiateItem, added to the
 * container and returned as its own key, so isViewFromObject is a plain identity check. After
 * reload, notifyDataSetChanged is needed for the pager to see the new count, and returning
 * POSITION_NONE from getItemPosition makes it rebuild every card.
 */
package notifications.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.widget.DemoWallpaperNew;

import java.util.ArrayList;
import java.util.List;

/**
 * The edit mode's wallpaper cards: one DemoWallpaperNew per saved wallpaper (first button selects,
 * second deletes) and a last, empty card (id -1) that adds a new one.
 */
public class WallpaperPagerAdapter extends PagerAdapter {
    public interface WallpaperListener {
        void onWallpaperDeleted(WallpaperNewItem item);

        /** A null item is the add-new card. */
        void onWallpaperSelected(WallpaperNewItem item);
    }

    private final Context context;
    private final WallpaperListener listener;
    private final List<WallpaperNewItem> items = new ArrayList<>();

    public WallpaperPagerAdapter(Context context, WallpaperListener listener) {
        this.context = context;
        this.listener = listener;
        // Loads at once, so getCount is already right when the pager first asks.
        reload();
    }

    public void reload() {
        // Clears first, so repeated reloads never duplicate entries; getItems returns this same
        // list.
        items.clear();
        items.addAll(Application.get().getDatabase().getWallpapers());
    }

    public List<WallpaperNewItem> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // One extra slot for the add card: three saved wallpapers give four pages, and none give
        // one.
        return items.size() + 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        DemoWallpaperNew card = new DemoWallpaperNew(context);
        // Positions below the list size are saved wallpapers; the single position equal to the
        // size is the add card.
        if (position < items.size()) {
            WallpaperNewItem item = items.get(position);
            card.setWallpaperDBItem(item);
            card.setDemoWallpaperNewListener(new DemoWallpaperNew.Listener() {
                @Override public void onFirstClick() {
                    listener.onWallpaperSelected(item);
                }

                @Override public void onSecondClick() {
                    listener.onWallpaperDeleted(item);
                }
            });
        } else {
            card.setWallpaperDBItem(new WallpaperNewItem(-1));
            card.setOnClickListener(v -> listener.onWallpaperSelected(null));
        }
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Cards are built again after every reload. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
