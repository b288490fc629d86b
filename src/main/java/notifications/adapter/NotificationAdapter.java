/*
 * Feeds a RecyclerView that shows a media header row followed by notification rows built from
 * StatusBarNotification objects. The static builders sort notifications newest first, skip those
 * WallpaperLoader.checkNotification rejects, and pack the rest into SbnExtNew entries of the kind
 * held in items. Adapter position 0 is always the header, so every other row maps to items index
 * position minus 1. Click handlers in the inner view holders edit items in place and then send the
 * matching insert, remove or change notification. Group rows expand into a title plus single rows
 * and fold back again, while remove and clear actions cancel notifications through
 * NotificationServiceCustom.myService whenever that service is running.
 */
package notifications.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.model.SbnExtNew.ITEM_TYPE;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.widget.NHeader;

import core.AppPrefs;
import core.WallpaperLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import com.ralrefen.openlauncher.Application;
import databinding.ClearItemBinding;
import databinding.GroupItemBinding;
import databinding.MediaItemBinding;
import databinding.NotificationItemBinding;
import databinding.TitleGroupItemBinding;
import listener.MediaController;
import util.Logger;
import util.TimeUtils;

/**
 * The adapter is raw, so onBindViewHolder tells holders apart with instanceof checks rather than
 * through a generic type.
 */
public class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * Rows below the header, shared by all inner holders and changed directly by their click
     * handlers, so any outside change must be followed by a notify call. The entry at index i
     * shows at adapter position i + 1.
     */
    public ArrayList<SbnExtNew> items = new ArrayList<>();
    /**
     * Receives click, settings and change callbacks; it may be null, and every use checks it
     * first.
     */
    private NotificationListener listener;
    public static long ANIMATION_DURATION = 120;
    /**
     * Taken from the constructor's context and used only to look up app labels for group title
     * rows.
     */
    private PackageManager packageManager = null;
    private Context context;
    /**
     * When set and no custom icon pack is active, title and clear rows take their text color from
     * the background preference; the flag is also forwarded to the header.
     */
    private boolean themed = false;
    /**
     * Captured when the header row is bound and null until then, so the post methods and
     * setMediaInfo do nothing before the first bind.
     */
    private NHeader header = null;
    /**
     * Passed to the header on every media state update; null until setMediaController is called.
     */
    private MediaController mediaController;

    /**
     * Builds one entry per package, ordered by each package's newest notification. The array is
     * sorted in place, newest first, so the first time a package appears it gets a new entry and
     * its later, older notifications are appended to that entry. Example: A at 10:05, B at 10:03
     * and A at 10:01 give [A with two, B with one]. An empty array gives an empty list.
     */
    public static ArrayList groupNotifications(StatusBarNotification[] statusBarNotifications) {
        ArrayList<SbnExtNew> groupData = new ArrayList<>();
        Arrays.sort(statusBarNotifications, new Comparator<StatusBarNotification>() {
            @Override
            public int compare(StatusBarNotification statusBarNotification, StatusBarNotification sbnToCompare) {
                // Long.compare returns only -1, 0 or 1, so negating it reverses the order without
                // overflow and puts the latest post time first.
                return (Long.compare(statusBarNotification.getPostTime(), sbnToCompare.getPostTime()) * -1);
            }
        });
        for (StatusBarNotification statusBarNotification : statusBarNotifications) {
            // Only notifications for which checkNotification returns 0 are kept.
            if (WallpaperLoader.checkNotification(Application.getContext(), statusBarNotification) != 0) continue;
            boolean found = false;
            for (SbnExtNew item : groupData) {
                // Grouping is decided by package name equality alone, not by notification id or
                // group key.
                if (!item.getPackageName().equals(statusBarNotification.getPackageName()))continue;
                item.addSbn(statusBarNotification);
                found = true;
                break;
            }

            if (!found) groupData.add(new SbnExtNew(statusBarNotification));
        }
        return groupData;
    }
    /**
     * Splits notifications by age into a flat list of recent rows followed by grouped older ones.
     * Each notification posted within the last 15 minutes gets its own entry, newest first, while
     * older ones are grouped by package the same way groupNotifications does it. Example: at
     * 12:00, posts at 11:58 and 11:50 stay single, and two posts from one app at 11:20 and 11:00
     * merge, giving [11:58, 11:50, TITLE_OLD, group].
     */
    public static ArrayList buildHistoryList(StatusBarNotification[] statusBarNotifications) {
        ArrayList<SbnExtNew> groupData = new ArrayList<>();
        Arrays.sort(statusBarNotifications, new Comparator<StatusBarNotification>() {
            @Override
            public int compare(StatusBarNotification statusBarNotification, StatusBarNotification sbnToCompare) {
                return (Long.compare(statusBarNotification.getPostTime(), sbnToCompare.getPostTime()) * -1);
            }
        });
        ArrayList<SbnExtNew> oldGroup = new ArrayList<>();

        for (StatusBarNotification statusBarNotification : statusBarNotifications) {
            // Same filter as groupNotifications: only a zero result from checkNotification lets a
            // notification through.
            if (WallpaperLoader.checkNotification(Application.getContext(), statusBarNotification) != 0) continue;

            // The limit is 900000 ms; a notification exactly 15 minutes old is not greater than
            // that, so it still lands in oldGroup as a single row.
            if (System.currentTimeMillis() - statusBarNotification.getPostTime() > 15 * 60 * 1000) {
                boolean found = false;
                for (SbnExtNew item : groupData) {
                    if (!item.getPackageName().equals(statusBarNotification.getPackageName())) continue;
                    item.addSbn(statusBarNotification);
                    found = true;
                    break;
                }
                if (!found) groupData.add(new SbnExtNew(statusBarNotification));

            } else {
                // Notifications in this branch are never merged, even when several come from the
                // same package.
                oldGroup.add(new SbnExtNew(statusBarNotification));
            }
        }
        // title shown above the older, grouped notifications
        if (groupData.size() > 0) {
            // The title is added only when there are grouped entries to head, so a list holding
            // only recent notifications has no TITLE_OLD row.
            oldGroup.add(new SbnExtNew(SbnExtNew.ITEM_TYPE.TITLE_OLD));
        }
        groupData.addAll(0, oldGroup);// place 0 is insert not replace

        return groupData;
    }

    /**
     * Picks the card backgrounds for the message body and both menu buttons from the number of
     * lines the message actually rendered, with one set of drawables for each count from 1 to 3.
     * Any other count, including 0 before layout, leaves the backgrounds as they are, which on a
     * holder not yet adjusted is the one-line set from its constructor. It reads getLineCount, so
     * it only works after layout, which is why onBindViewHolder posts it.
     */
    private static void updateLineBackground(final NotificationViewHolder holder) {
        int lineCount = holder.binding.tvMsg.getLineCount();
        switch (lineCount){
            case 3:
                holder.binding.content.setBackgroundResource(2131231974);
                holder.binding.menu.tvOptions.setBackgroundResource(2131231975);
                holder.binding.menu.tvClear.setBackgroundResource(2131231975);
                break;
            case 2:
                holder.binding.content.setBackgroundResource(2131231972);
                holder.binding.menu.tvOptions.setBackgroundResource(2131231973);
                holder.binding.menu.tvClear.setBackgroundResource(2131231973);
                break;
            case 1:
                holder.binding.content.setBackgroundResource(2131231970);
                holder.binding.menu.tvOptions.setBackgroundResource(2131231971);
                holder.binding.menu.tvClear.setBackgroundResource(2131231971);
                break;
        }
    }

    /**
     * Deletes the row behind the given holder and cancels every notification it holds. The adapter
     * position is shifted by one for the header; a holder with no position gives index -2, get
     * throws, and the outer catch logs it without touching the list. While
     * NotificationServiceCustom.myService is null the cancels are skipped, but the row is still
     * removed.
     */
    public void removeItem(RecyclerView.ViewHolder holder) {
        try {
            int index = holder.getBindingAdapterPosition() - 1;
            for (StatusBarNotification sb : items.get(index).getList()) {
                NotificationListenerService nsService = NotificationServiceCustom.myService;
                if (nsService != null){
                    nsService.cancelNotification(sb.getKey());
                }
            }
            items.remove(index);
            // Also remove the old title if no old to show

            try {
                // check title old and remove
                if (items.size() > 0) {
                    // Only the last entry is checked: a TITLE_OLD left there has nothing below it,
                    // while a TITLE_OLD anywhere else still heads grouped rows and stays.
                    SbnExtNew item = items.get(items.size() - 1);
                    if (item.getType() == ITEM_TYPE.TITLE_OLD) {
                        items.remove(item);
                    }
                }
            } catch (Exception e) {
                Logger.error("onSwipe Notification Adapter 0", e);
            }

            // A full refresh covers both the removed row and a title that may have gone with it.
            notifyDataSetChanged();

        } catch (Exception e1) {
            Logger.error("onSwipe Notification Adapter", e1);
        }
    }

    /**
     * Keeps the context for color lookups and its PackageManager for app labels; themed is
     * assigned only here.
     */
    public NotificationAdapter(Context context, NotificationListener notificationListener, boolean themed) {
        this.context = context;
        packageManager = this.context.getPackageManager();
        this.listener = notificationListener;
        this.themed = themed;
    }

    /**
     * Until this is called, the header is handed null in updateMediaState.
     */
    public void setMediaController(MediaController mediaController) {
        this.mediaController = mediaController;
    }

    /**
     * View.post queues the update on the header's UI thread, so callers on other threads can use
     * it; it does nothing until the header row has been bound.
     */
    public void postMediaPlaying(boolean playing){
        if(header!=null){
            header.post(()-> setMediaPlaying(playing));
        }
    }

    /**
     * Same as postMediaPlaying, but asks the header to refresh itself.
     */
    public void postMediaRefresh(){
        if(header!=null){
            header.post(()-> refreshMedia());
        }
    }

    /**
     * Runs on the UI thread through postMediaPlaying; mediaController is read when the runnable
     * runs, not when it was posted.
     */
    private void setMediaPlaying(boolean playing){
        header.updateMediaState(playing, mediaController);
    }

    private void refreshMedia(){
        header.refresh();
    }

    @Override
    public int getItemCount() {
        // the first row is the media header
        return items.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 maps to -1, which no enum ordinal can equal, so onCreateViewHolder can tell the
        // header apart; every other row uses its item's ITEM_TYPE ordinal.
        if (position == 0) return -1;
        return items.get(position - 1).getType().ordinal();
    }

    /**
     * Fills a holder according to its concrete class. Because holders are recycled, each branch
     * sets visibility and text for both the empty and non-empty case; dropping one would carry a
     * hidden or stale view over from the previous item. Any exception is logged, so one bad item
     * leaves its row partly filled instead of crashing the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            if (viewHolder instanceof MediaViewHolder) {
                MediaViewHolder holder=(MediaViewHolder) viewHolder;
                // Binding the header row is what makes header non-null for the post methods and
                // setMediaInfo.
                header = holder.binding.header;
                header.setup();

                String title = AppPrefs.getInstance().getHeaderTitle();
                String subtitle = AppPrefs.getInstance().getHeaderSubtitle();
                header.updateInfo(title,subtitle);
                NotificationServiceCustom nsService = NotificationServiceCustom.myService;
                // Media state is pushed only while the listener service is running; otherwise the
                // header keeps whatever state it had.
                if(nsService != null){
                    header.updateMediaState(nsService.checkMpController(), mediaController);
                }
                header.setThemed(themed);
            } else if (viewHolder instanceof NotificationViewHolder) {
                NotificationViewHolder holder=(NotificationViewHolder) viewHolder;
                SbnExtNew item = items.get(position - 1);
                holder.binding.tvTime.setText(TimeUtils.format(item.getPostTime(), AppPrefs.getInstance().is24HourFormat() ? "kk:mm" : "hh:mm a"));
                holder.binding.ivIcon.setImageDrawable(item.getIcon());
                if (TextUtils.isEmpty(item.getTitle())) {
                    holder.binding.tvTitle.setVisibility(View.GONE);
                } else {
                    holder.binding.tvTitle.setVisibility(View.VISIBLE);
                    holder.binding.tvTitle.setText(item.getTitle());
                }
                if (TextUtils.isEmpty(item.getMsg())) {
                    holder.binding.tvMsg.setVisibility(View.GONE);
                } else {
                    holder.binding.tvMsg.setVisibility(View.VISIBLE);
                    holder.binding.tvMsg.setText(item.getMsg());
                    // The background depends on the rendered line count, which exists only after
                    // layout, so the update is posted to run once the text view has been laid out.
                    if (AppPrefs.getInstance().isCardStyle())
                        holder.binding.tvMsg.post(() -> NotificationAdapter.updateLineBackground(holder) );

                }
                holder.binding.ivIconSmall.setImageDrawable(item.getIconSmall());

            } else if (viewHolder instanceof GroupViewHolder) {
                GroupViewHolder holder=(GroupViewHolder) viewHolder;
                // Filled like a single notification but without the line-count check, so group
                // cards keep the background set in their constructor.
                SbnExtNew item = this.items.get(position - 1);

                holder.binding.tvTime.setText(TimeUtils.format(item.getPostTime(), AppPrefs.getInstance().is24HourFormat() ? "kk:mm" : "hh:mm a"));
                holder.binding.ivIcon.setImageDrawable(item.getIcon());
                if (TextUtils.isEmpty(item.getTitle())) {
                    holder.binding.tvTitle.setVisibility(View.GONE);
                } else {
                    holder.binding.tvTitle.setVisibility(View.VISIBLE);
                    holder.binding.tvTitle.setText(item.getTitle());
                }
                if (TextUtils.isEmpty(item.getMsg())) {
                    holder.binding.tvMsg.setVisibility(View.GONE);
                } else {
                    holder.binding.tvMsg.setVisibility(View.VISIBLE);
                    holder.binding.tvMsg.setText(item.getMsg());
                }

                holder.binding.ivIconSmall.setImageDrawable(item.getIconSmall());
            } else if (viewHolder instanceof TitleGroupViewHolder) {
                TitleGroupViewHolder holder=(TitleGroupViewHolder) viewHolder;
                try {
                    // The label comes from the package manager, not from the item; if the lookup
                    // fails, the exception is logged and a recycled row keeps its previous title
                    // text.
                    ApplicationInfo applicationInformation = this.packageManager.getApplicationInfo(this.items.get(position - 1).getPackageName(), PackageManager.GET_META_DATA);
                    holder.binding.tvTitle.setText((String) this.packageManager.getApplicationLabel(applicationInformation));
                } catch (Exception e) {
                    Logger.error("titleGroupViewHolder", e);
                }
                // Color is set only when themed and no custom icon pack is active, otherwise the
                // color from the layout stays; white is used on a dark background and the color
                // resource otherwise.
                if(themed && !IconPackManager.get().customIconPack()){
                    if(AppPrefs.getInstance().isDarkBackground()){
                        holder.binding.tvTitle.setTextColor(Color.WHITE);
                    }
                    else {
                        holder.binding.tvTitle.setTextColor(ContextCompat.getColor(this.context,2131100048));
                    }
                }

            } else if (viewHolder instanceof ClearViewHolder) {
                // This branch serves TITLE_OLD rows and any other type that onCreateViewHolder
                // sends to ClearViewHolder.
                ClearViewHolder holder=(ClearViewHolder) viewHolder;
                if(themed && !IconPackManager.get().customIconPack()){
                    if(AppPrefs.getInstance().isDarkBackground()){
                        holder.binding.tvTitle.setTextColor(Color.WHITE);
                    }
                    else {
                        holder.binding.tvTitle.setTextColor(ContextCompat.getColor(this.context,2131100048));
                    }
                }

            }
        }catch (Exception e){
            Logger.error("onBindViewHolder Notification Adapter", e);
        }
    }

    /**
     * Maps view types back to holders: -1 to the header, the NOTIFICATION, GROUP and TITLE_GROUP
     * ordinals to their own layouts, and every other value, TITLE_OLD included, to the clear row.
     * Each binding is inflated with attachToParent false, since RecyclerView attaches the view
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == -1) {
            return new MediaViewHolder(MediaItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == ITEM_TYPE.NOTIFICATION.ordinal()) {
            return new NotificationViewHolder(NotificationItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == ITEM_TYPE.GROUP.ordinal()) {
            return new GroupViewHolder(GroupItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
      else if (viewType == ITEM_TYPE.TITLE_GROUP.ordinal()) {
            return new TitleGroupViewHolder(TitleGroupItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
          } else {
            return new ClearViewHolder(ClearItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }
    /**
     * Wraps the header layout; onBindViewHolder reaches the header through its binding.
     */
    class MediaViewHolder extends RecyclerView.ViewHolder{
        private MediaItemBinding binding;

        public MediaViewHolder(MediaItemBinding b) {
            super(b.getRoot());
            this.binding = b;

            // An empty listener still makes the row clickable, so a tap on it is consumed here and
            // does nothing.
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

    }
    /**
     * Holder for a single notification. Styling is applied once, when the holder is created, so
     * preference or theme changes reach only holders created later; binding fills in content only.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder{

        private NotificationItemBinding binding;

        public NotificationViewHolder(NotificationItemBinding b) {
            super(b.getRoot());
            this.binding = b;

            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // The click area opens the notification, and the two menu buttons open its settings or
            // remove it.
            this.binding.clickArea.setOnClickListener(this::onDismiss);
            this.binding.menu.tvOptions.setOnClickListener(this::onOptions);
            this.binding.menu.tvClear.setOnClickListener(this::onRemove);

            // With a custom icon pack, fonts and backgrounds come from the pack's theme config.
            if(IconPackManager.get().customIconPack()){
                binding.tvTitle.applyFont(IconPackManager.get().themeConfig.notification.item_title_typeface, IconPackManager.get().themeConfig.notification.item_title_typeface_ext);
                binding.tvTime.applyFont(IconPackManager.get().themeConfig.notification.item_time_typeface, IconPackManager.get().themeConfig.notification.item_time_typeface_ext);

                binding.tvMsg.applyFont(IconPackManager.get().themeConfig.notification.item_des_typeface, IconPackManager.get().themeConfig.notification.item_des_typeface_ext);
                binding.menu.tvOptions.applyFont(IconPackManager.get().themeConfig.notification.item_des_typeface, IconPackManager.get().themeConfig.notification.item_des_typeface_ext);
                binding.menu.tvClear.applyFont(IconPackManager.get().themeConfig.notification.item_des_typeface, IconPackManager.get().themeConfig.notification.item_des_typeface_ext);

                // A positive top padding on the item background becomes the height of the spacer
                // above the card.
                if(IconPackManager.get().themeConfig.notification.getBackground_item() !=null && IconPackManager.get().themeConfig.notification.getBackground_item().getPaddingTop() >0){
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.topSpace.getLayoutParams();
                    params.height = IconPackManager.get().themeConfig.notification.getBackground_item().getPaddingTop();
                    binding.topSpace.setLayoutParams(params);
                }
                binding.bgView.setBg(IconPackManager.get().themeConfig.notification.getBackground_item());

                // The menu background's top padding is added to each menu button's existing top
                // padding rather than replacing it.
                if(IconPackManager.get().themeConfig.notification.getBackground_Menu() !=null && IconPackManager.get().themeConfig.notification.getBackground_Menu().getPaddingTop() >0){
                    int pad = IconPackManager.get().themeConfig.notification.getBackground_Menu().getPaddingTop();
                    binding.menu.tvClear.setPadding(binding.menu.tvClear.getPaddingLeft(), binding.menu.tvClear.getPaddingTop() + pad, binding.menu.tvClear.getPaddingRight(), binding.menu.tvClear.getPaddingBottom());
                    binding.menu.tvOptions.setPadding(binding.menu.tvOptions.getPaddingLeft(), binding.menu.tvOptions.getPaddingTop() + pad, binding.menu.tvOptions.getPaddingRight(), binding.menu.tvOptions.getPaddingBottom());
                }
                binding.menu.optionsBg.setBg(IconPackManager.get().themeConfig.notification.getBackground_Menu());
                binding.menu.clearBg.setBg(IconPackManager.get().themeConfig.notification.getBackground_Menu());
            }
            // Text colors come from preferences in every case, whether or not a custom pack
            // supplied the fonts.
            binding.tvTitle.setTextColor(AppPrefs.getInstance().getTitleColor());
            binding.tvTime.setTextColor(AppPrefs.getInstance().getTimeColor());
            binding.tvMsg.setTextColor(AppPrefs.getInstance().getDescColor());
            binding.menu.tvOptions.setTextColor(AppPrefs.getInstance().getDescColor());
            binding.menu.tvClear.setTextColor(AppPrefs.getInstance().getDescColor());
            // Card style starts from the one-line backgrounds, which updateLineBackground swaps
            // once the line count is known; the three-line cap matches the three counts handled
            // there.
            if (AppPrefs.getInstance().isCardStyle()) {
                binding.content.setBackgroundResource(2131231970);
                binding.menu.tvOptions.setBackgroundResource(2131231971);
                binding.menu.tvClear.setBackgroundResource(2131231971);
                binding.tvMsg.setMaxLines(3);
                binding.overlay.setAlpha(0.32f);
            }
        }

        /**
         * Hands the item's first notification to the listener and then drops the row. A holder
         * without a position gives -2 and returns early. Unlike removeItem, no cancelNotification
         * call is made here. notifyItemRemoved uses i + 1 because the header occupies row 0.
         */
        private void onDismiss(View v) {
            int i = getBindingAdapterPosition() - 1;
            if (i < 0)
                return;
            try {
                // get(0) throws on an item with an empty list; the catch logs it and the row is
                // not removed.
                StatusBarNotification item = items.get(i).getList().get(0);
                if (item != null && listener != null)
                    listener.onNotificationClick(item);

                items.remove(i);
                notifyItemRemoved(i + 1);
            } catch (Exception e) {
                Logger.error("itemHolder", e);
            }
        }

        /**
         * Passes the item's first notification to the listener's settings callback and leaves the
         * list unchanged.
         */
        private void onOptions(View v) {
            int i = getBindingAdapterPosition() - 1;
            if (i < 0)
                return;
            try {
                StatusBarNotification item = items.get(i).getList().get(0);
                if (item != null && listener != null)
                    listener.onSettingsClick(item);

            } catch (Exception e) {
                Logger.error("itemHolder options", e);
            }
        }

        private void onRemove(View v) {
            // Cancelling, removal and the TITLE_OLD check are shared with group rows through
            // removeItem.
            removeItem(this);
        }
    }

    /**
     * Holder for a package's collapsed notifications. Its setup mirrors NotificationViewHolder but
     * reads the group background, relabels the clear button and caps card messages at two lines
     * instead of three.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder{

        private GroupItemBinding binding;

        public GroupViewHolder(GroupItemBinding b) {
            super(b.getRoot());
            this.binding = b;

            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // Tapping a group expands it instead of opening a notification.
            this.binding.clickArea.setOnClickListener(this::onExpand);
            this.binding.menu.tvOptions.setOnClickListener(this::onOptions);
            this.binding.menu.tvClear.setOnClickListener(this::onRemove);
            this.binding.menu.tvClear.setText(2132018094);

            if(IconPackManager.get().customIconPack()){
                binding.tvTitle.applyFont(IconPackManager.get().themeConfig.notification.item_title_typeface, IconPackManager.get().themeConfig.notification.item_title_typeface_ext);
                binding.tvTime.applyFont(IconPackManager.get().themeConfig.notification.item_time_typeface, IconPackManager.get().themeConfig.notification.item_time_typeface_ext);

                binding.tvMsg.applyFont(IconPackManager.get().themeConfig.notification.item_des_typeface, IconPackManager.get().themeConfig.notification.item_des_typeface_ext);
                binding.menu.tvOptions.applyFont(IconPackManager.get().themeConfig.notification.item_des_typeface, IconPackManager.get().themeConfig.notification.item_des_typeface_ext);
                binding.menu.tvClear.applyFont(IconPackManager.get().themeConfig.notification.item_des_typeface, IconPackManager.get().themeConfig.notification.item_des_typeface_ext);

                // Same spacer rule as single rows, using the group background's top padding.
                if(IconPackManager.get().themeConfig.notification.getBackground_group() !=null && IconPackManager.get().themeConfig.notification.getBackground_group().getPaddingTop() >0){
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.topSpace.getLayoutParams();
                    params.height = IconPackManager.get().themeConfig.notification.getBackground_group().getPaddingTop();
                    binding.topSpace.setLayoutParams(params);
                }
                binding.bgView.setBg(IconPackManager.get().themeConfig.notification.getBackground_group());

                if(IconPackManager.get().themeConfig.notification.getBackground_Menu() !=null && IconPackManager.get().themeConfig.notification.getBackground_Menu().getPaddingTop() >0){
                    int pad = IconPackManager.get().themeConfig.notification.getBackground_Menu().getPaddingTop();
                    binding.menu.tvClear.setPadding(binding.menu.tvClear.getPaddingLeft(), binding.menu.tvClear.getPaddingTop() + pad, binding.menu.tvClear.getPaddingRight(), binding.menu.tvClear.getPaddingBottom());
                    binding.menu.tvOptions.setPadding(binding.menu.tvOptions.getPaddingLeft(), binding.menu.tvOptions.getPaddingTop() + pad, binding.menu.tvOptions.getPaddingRight(), binding.menu.tvOptions.getPaddingBottom());
                }
                binding.menu.optionsBg.setBg(IconPackManager.get().themeConfig.notification.getBackground_Menu());
                binding.menu.clearBg.setBg(IconPackManager.get().themeConfig.notification.getBackground_Menu());
            }
            binding.tvTitle.setTextColor(AppPrefs.getInstance().getTitleColor());
            binding.tvTime.setTextColor(AppPrefs.getInstance().getTimeColor());
            binding.tvMsg.setTextColor(AppPrefs.getInstance().getDescColor());
            binding.menu.tvOptions.setTextColor(AppPrefs.getInstance().getDescColor());
            binding.menu.tvClear.setTextColor(AppPrefs.getInstance().getDescColor());
            if (AppPrefs.getInstance().isCardStyle()) {
                binding.content.setBackgroundResource(2131231976);
                binding.menu.tvOptions.setBackgroundResource(2131231973);
                binding.menu.tvClear.setBackgroundResource(2131231973);
                binding.tvMsg.setMaxLines(2);
                binding.overlay.setAlpha(0.32f);
            }
        }

        /**
         * Replaces the group with a TITLE_GROUP entry and inserts its single notifications right
         * after it. Example: items [group A with 3, B] with the group at adapter row 1 become
         * [title A, a1, a2, a3, B]; row 1 changes and rows 2 to 4 are inserted. The inserted count
         * is the group's notification count, so it must match the number of entries
         * getListSbnExtNew returns, or the adapter and list disagree.
         */
        private void onExpand(View v) {
            int bindingAdapterPosition = getBindingAdapterPosition();
            int i = bindingAdapterPosition - 1;
            // Guards against a missing position, which gives -1, and against a stale position past
            // the end of items.
            if (i >= 0 && items.size() > i) {
                try {
                    // The listener is told before the list changes.
                    if (listener != null)
                        listener.onChanged();
                    // the group turns into a title followed by its single notifications
                    SbnExtNew item = items.get(i);
                    items.set(i, new SbnExtNew(ITEM_TYPE.TITLE_GROUP, item.getPackageName()));
                    // The items index just after the title equals the group's adapter position, so
                    // bindingAdapterPosition is used directly as the insert index. As adapter rows
                    // they start one further down, since row 0 is the header.
                    items.addAll(bindingAdapterPosition, item.getListSbnExtNew());
                    notifyItemChanged(bindingAdapterPosition);
                    notifyItemRangeInserted(bindingAdapterPosition + 1, item.getList().size());
                } catch (Exception e) {
                    Logger.error("expand groupItem", e);
                }
            }
        }

        /**
         * Uses the group's first notification for the settings callback; a group with an empty
         * list throws on get(0) and the catch logs it.
         */
        private void onOptions(View v) {
            int i = getBindingAdapterPosition() - 1;
            if (i >= 0 && items.size() > i) {
                try {
                    SbnExtNew item = items.get(i);
                    if (item.getList().get(0) != null && listener != null)
                        listener.onSettingsClick(item.getList().get(0));
                } catch (Exception e) {
                    Logger.error("GroupHolder options", e);
                }
            }
        }

        private void onRemove(View v) {
            // Cancels every notification in the group, not only the first.
            removeItem(this);
        }
    }

    /**
     * Holder for the heading of an expanded group, with one button that folds the group back and
     * one that deletes it together with its rows.
     */
    class TitleGroupViewHolder extends RecyclerView.ViewHolder{
        private TitleGroupItemBinding binding;

        public TitleGroupViewHolder(TitleGroupItemBinding b) {
            super(b.getRoot());
            this.binding = b;

            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            binding.btnLess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here i is the adapter position, so items index i - 1 is the title and index
                    // i is the first row below it.
                    int i = getBindingAdapterPosition();
                    if (i - 1 < 0)
                        return;

                    SbnExtNew title = items.get(i - 1);
                    // Only TITLE_GROUP rows fold; on any other type the click does nothing.
                    if (title.getType() != ITEM_TYPE.TITLE_GROUP) return;

                    // fold the expanded notifications back into a single item
                    SbnExtNew newItem = new SbnExtNew(ITEM_TYPE.NOTIFICATION);
                    int oldSize = items.size();
                    // i never advances: each removal shifts the next entry into index i, so the
                    // loop reads consecutive rows until one is not a NOTIFICATION of the title's
                    // package.
                    for (; i < items.size(); ) {
                        SbnExtNew item = items.get(i);
                        if (item.getType() == ITEM_TYPE.NOTIFICATION &&
                                item.getPackageName().equals(title.getPackageName())) {
                            // Only each row's first notification is carried into the folded item.
                            if (item.getList().size() > 0) newItem.addSbn(item.getList().get(0));
                            items.remove(item);

                        } else {
                            break;
                        }

                    }
                    // The folded item takes the title's slot, so that row is rebound.
                    items.set(i - 1, newItem);
                    notifyItemChanged(i);

                    // Removed count is the size drop. Example: 7 rows before and 4 after means 3
                    // rows were folded. They sat below the title, from adapter position i + 1.
                    int numberRemoved = oldSize - items.size();
                    notifyItemRangeRemoved(i + 1, numberRemoved);

                }
            });
            // Deletes the title and every following row of the same package, cancelling each
            // NOTIFICATION row's first notification while the service is running. The loop begins
            // at the title itself, so the title goes too, and it stops at the first row from
            // another package.
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = getBindingAdapterPosition() - 1;
                    if (i < 0)
                        return;
                    // Here i is the items index of the title itself, unlike in btnLess where it is
                    // the index after it.
                    SbnExtNew title = items.get(i);
                    if (title.getType() != ITEM_TYPE.TITLE_GROUP) return;

                    for (; i < items.size(); ) {
                        SbnExtNew item = items.get(i);
                        if (item.getPackageName().equals(title.getPackageName())) {

                            if (item.getType() == ITEM_TYPE.NOTIFICATION) {
                                if (item.getList().size() > 0) {
                                    StatusBarNotification sb = item.getList().get(0);
                                    NotificationListenerService nsService = NotificationServiceCustom.myService;
                                    if (nsService != null){
                                        nsService.cancelNotification(sb.getKey());
                                    }
                                }
                            }
                            items.remove(item);
                        } else {
                            break;
                        }
                    }
                    // A full refresh, since the number of removed rows is not counted.
                    notifyDataSetChanged();
                }
            });
            
            // Custom pack colors apply to the title, the delete icon and the less button;
            // title_icon_style 0 tints the default icon and any other value swaps in the pack's
            // drawable. The less button's background is cast to GradientDrawable, so the layout
            // must give it one.
            if(IconPackManager.get().customIconPack()){
                binding.tvTitle.setTextColor(IconPackManager.get().themeConfig.notification.getTitle_text_color());

                if (IconPackManager.get().themeConfig.notification.title_icon_style == 0) {
                    binding.ivDelete.setColorFilter(IconPackManager.get().themeConfig.notification.getTitle_icon_color());
                }else {
                    binding.ivDelete.setImageDrawable(IconPackManager.get().themeConfig.notification.getTitleIcDelete(2131232011));
                }
                ((GradientDrawable) binding.btnLess.getBackground()).setColor(IconPackManager.get().themeConfig.notification.getTitle_text_color());
                binding.tvLess.setTextColor(IconPackManager.get().themeConfig.notification.getTitle_less_text_color());
                binding.ivLess.setColorFilter(IconPackManager.get().themeConfig.notification.getTitle_less_text_color());
            }else {
                // Without a custom pack, only a light background restyles the less button; on a
                // dark background just the delete icon is tinted white.
                if (AppPrefs.getInstance().isLightBackground()) {
                    binding.ivDelete.setColorFilter(Color.BLACK);
                    binding.btnLess.setBackgroundResource(2131232008);
                    binding.ivLess.setColorFilter(ContextCompat.getColor(context, 2131101276));
                    binding.tvLess.setTextColor(ContextCompat.getColor(context, 2131101286));
                }else {
                    binding.ivDelete.setColorFilter(Color.WHITE);
                }
            }

        }

    }
    /**
     * Holder for the TITLE_OLD row, whose delete button clears every row above it.
     */
    class ClearViewHolder extends RecyclerView.ViewHolder{
        private ClearItemBinding binding;

        public ClearViewHolder(ClearItemBinding b) {
            super(b.getRoot());
            this.binding = b;

            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Walks a copy of items so a new list can be built while looping. Rows before the
            // first TITLE_OLD have all their notifications cancelled and are dropped, while the
            // title and everything after it are kept. Example: [n1, n2, TITLE_OLD, group A]
            // cancels n1 and n2 and leaves [TITLE_OLD, group A]. With no TITLE_OLD present, every
            // row is cancelled and dropped.
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<SbnExtNew> newList = new ArrayList<>();
                    boolean remove = true;
                    for (SbnExtNew row : new ArrayList<>(items)) {
                        if (row.getType() == ITEM_TYPE.TITLE_OLD) {
                            remove = false;
                        }
                        if (!remove) {
                            newList.add(row);
                            continue;
                        }
                        // A failing cancel is logged and the loop goes on; the row is dropped
                        // either way.
                        try {
                            for (StatusBarNotification sb : row.getList()) {
                                NotificationListenerService nsService = NotificationServiceCustom.myService;
                                if (nsService != null){
                                    nsService.cancelNotification(sb.getKey());
                                }
                            }
                        } catch (Exception e2) {
                            Logger.error("ivDelete", e2);
                        }
                    }
                    // items is replaced rather than cleared, so code still holding the previous
                    // list object keeps the old rows.
                    items = newList;
                    notifyDataSetChanged();
                }
            });
            // Same icon color rules as the delete button on the group title row.
            if(IconPackManager.get().customIconPack()){
                binding.tvTitle.setTextColor(IconPackManager.get().themeConfig.notification.getTitle_text_color());
                if (IconPackManager.get().themeConfig.notification.title_icon_style == 0) {
                    binding.ivDelete.setColorFilter(IconPackManager.get().themeConfig.notification.getTitle_icon_color());
                }else {
                    binding.ivDelete.setImageDrawable(IconPackManager.get().themeConfig.notification.getTitleIcDelete(2131232011));
                }
            }else {
                if (AppPrefs.getInstance().isLightBackground()) {
                    binding.ivDelete.setColorFilter(Color.BLACK);
                }else {
                    binding.ivDelete.setColorFilter(Color.WHITE);
                }
            }
        }
    }

  
    /**
     * Updates the header's title and subtitle only once the header has been bound. Unlike the post
     * methods, the update runs on the caller's thread.
     */
    public void setMediaInfo(String title,String subtitle){
        if (header!=null){

            header.updateInfo(title,subtitle);
        }
    }
    
}
