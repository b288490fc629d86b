/*
 * Drives NotificationAdapter inside a real RecyclerView, fed from notifications added to the
 * Robolectric shadow of NotificationServiceCustom. Every test starts from the same set: two recent
 * chat notifications, two older mail ones and one older news one, plus an ongoing one, a group
 * summary and one of the app's own, which no list shows. show() builds the items with
 * buildHistoryList and lays them out, and idle() lets the main looper catch up. row, text and tap
 * work by adapter position, where position 0 is a header and item i sits at position i + 1, while
 * describe and active turn items and active notifications into short strings.
 */
package notifications.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;

import core.NotificationTouchCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.util.ArrayList;
import java.util.List;

import util.TimeUtils;

@RunWith(RobolectricTestRunner.class)
public class NotificationAdapterTest {
    /**
     * One minute in milliseconds; posts are dated whole minutes before now.
     */
    private static final long MIN = 60_000;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Taken once per test instance, so post times and expected time strings share one base.
     */
    private final long now = System.currentTimeMillis();
    private final List<String> calls = new ArrayList<>();
    private final List<Integer> mediaPages = new ArrayList<>();
    private NotificationServiceCustom service;
    private NotificationAdapter adapter;
    private RecyclerView list;

    @Before
    public void postNotifications() {
        service = Robolectric.setupService(NotificationServiceCustom.class);
        service.onListenerConnected();
        // The installed labels let rows show an app name, such as the Mail title of an expanded
        // group.
        for (String app : new String[] {"Chat", "Mail", "News"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + app.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = app;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        // Age sets the split: 1 and 2, one and two minutes old, stay single rows, while 3, 4 and
        // 5, 20 to 40 minutes old, go under the older header.
        post("chat", 1, now - MIN, "Anna", "Lunch?", 0);
        post("chat", 2, now - 2 * MIN, "Ben", "", 0);
        post("mail", 3, now - 20 * MIN, "Invoice", "Due today", 0);
        post("mail", 4, now - 30 * MIN, "Receipt", "Paid", 0);
        post("news", 5, now - 40 * MIN, "Headline", "Story", 0);
        // left out: ongoing, a group summary, and the app's own
        post("music", 6, now, "Song", "Artist", Notification.FLAG_ONGOING_EVENT);
        post("mail", 7, now, "2 new", "", Notification.FLAG_GROUP_SUMMARY);
        // Added directly, since post() always prefixes com.example.
        StatusBarNotification own = sbn(context.getPackageName(), 8, now, "Own", "", 0);
        shadow().addActiveNotification(own);
    }

    private StatusBarNotification sbn(String pkg, int id, long time, String title, String text, int flags) {
        Notification n = new Notification.Builder(context, "ch").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText(text).build();
        // OR keeps the builder's own flags and adds the ongoing or group-summary bit.
        n.flags |= flags;
        // The last argument is the post time, which decides recent or older in the expected lists.
        return new StatusBarNotification(pkg, pkg, id, null, 0, 0, n, Process.myUserHandle(), null, time);
    }

    private void post(String app, int id, long time, String title, String text, int flags) {
        shadow().addActiveNotification(sbn("com.example." + app, id, time, title, text, flags));
    }

    private ShadowNotificationListenerService shadow() {
        return Shadow.extract(service);
    }

    private String active() {
        StringBuilder ids = new StringBuilder();
        // Ids in listener order, e.g. 2345678 once 1 is cancelled; 6, 7 and 8 stay here though no
        // list shows them.
        for (StatusBarNotification sbn : service.getActiveNotifications()) ids.append(sbn.getId());
        return ids.toString();
    }

    /**
     * Each row becomes its type, its ids and, for TITLE_GROUP only, its package, ended by ';': the
     * mail group gives GROUP 34; and, expanded, TITLE_GROUP com.example.mail;.
     */
    private static String describe(List<SbnExtNew> rows) {
        StringBuilder out = new StringBuilder();
        for (SbnExtNew row : rows) {
            out.append(row.getType()).append(' ');
            for (StatusBarNotification sbn : row.getList()) out.append(sbn.getId());
            out.append(row.getType() == SbnExtNew.ITEM_TYPE.TITLE_GROUP ? row.getPackageName() : "").append(';');
        }
        return out.toString();
    }

    /** The list as a host shows it: the real adapter in a RecyclerView of a plain activity. */
    private void show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new NotificationAdapter(activity, new NotificationListener() {
            @Override public void onNotificationClick(StatusBarNotification sbn) {
                calls.add("click " + sbn.getId());
            }

            @Override public void onSettingsClick(StatusBarNotification sbn) {
                calls.add("settings " + sbn.getId());
            }

            @Override public void onChanged() {
                calls.add("changed");
            }
        }, true);
        // Collects each int the header passes on; one playing session gives [1].
        adapter.setMediaController(mediaPages::add);
        // Items are set before the adapter is attached, so the first layout binds them.
        adapter.items = NotificationAdapter.buildHistoryList(service.getActiveNotifications());
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();
    }

    private void idle() {
        // Runs main-looper work due within a second, so layout and posted updates finish before
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private View row(int position) {
        // Gives null, and so throws, for a position that is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private void tap(int position, int id) {
        row(position).findViewById(id).performClick();
        idle();
    }

    @Test
    public void historyListKeepsRecentOnesSingleAndGroupsOlderOnesPerPackage() {
        // Recent 1 and 2 stay single. After TITLE_OLD the older ones group per package, mail's
        // pair as GROUP 34 and news's lone one as NOTIFICATION 5. groupNotifications ignores age,
        // so chat becomes GROUP 12.
        assertEquals("NOTIFICATION 1;NOTIFICATION 2;TITLE_OLD ;GROUP 34;NOTIFICATION 5;",
                describe(NotificationAdapter.buildHistoryList(service.getActiveNotifications())));
        assertEquals("GROUP 12;GROUP 34;NOTIFICATION 5;",
                describe(NotificationAdapter.groupNotifications(service.getActiveNotifications())));
    }

    @Test
    public void rowsBindHeaderTimeTitleAndMessage() {
        // Read at bind time: the end of the test turns the 24-hour flag off and rebinds.
        context.getSharedPreferences("app_prefs", 0).edit().putBoolean("24_hour_format", true)
                .putString("header_title", "Today").apply();
        // A playing session known to the MediaSessionManager shadow makes the header show its
        // media part.
        MediaSession session = new MediaSession(context, "player");
        shadowOf(session.getController()).setPlaybackState(
                new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        shadowOf((MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE))
                .addController(session.getController());
        show();

        assertEquals("Today", text(0, R.id.nh_title));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.nh_media).getVisibility());
        assertEquals("[1]", mediaPages.toString());
        assertEquals(TimeUtils.format(now - MIN, "kk:mm"), text(1, R.id.tvTime));
        assertEquals("Anna", text(1, R.id.tvTitle));
        assertEquals("Lunch?", text(1, R.id.tvMsg));
        // Ben's text is empty, so the message view is hidden.
        assertEquals(View.GONE, row(2).findViewById(R.id.tvMsg).getVisibility());
        // Position 4 is GROUP 34, titled after notification 3.
        assertEquals("Older", text(3, R.id.tvTitle));
        assertEquals("Invoice", text(4, R.id.tvTitle));

        context.getSharedPreferences("app_prefs", 0).edit().putBoolean("24_hour_format", false).apply();
        adapter.notifyDataSetChanged();
        idle();
        assertEquals(TimeUtils.format(now - MIN, "hh:mm a"), text(1, R.id.tvTime));
    }

    @Test
    public void tapOptionsClearAndSwipeOnNotificationRows() {
        show();
        // Options reports settings for 1. Tapping single row 2 reports a click and drops the row,
        // yet notification 2 stays active.
        tap(1, R.id.tvOptions);
        tap(2, R.id.clickArea);
        assertEquals("[settings 1, click 2]", calls.toString());
        assertEquals("NOTIFICATION 1;TITLE_OLD ;GROUP 34;NOTIFICATION 5;", describe(adapter.items));
        assertEquals("Anna", text(1, R.id.tvTitle));
        assertEquals("Older", text(2, R.id.tvTitle));

        // Clear cancels 1 and drops its row, moving TITLE_OLD to position 1, GROUP 34 to 2 and
        // NOTIFICATION 5 to 3.
        tap(1, R.id.tvClear);
        assertEquals("2345678", active());
        ItemTouchHelper.Callback swipe = new NotificationTouchCallback(adapter);
        // The TITLE_OLD row gets no movement flags, so it cannot be swiped.
        assertEquals(0, swipe.getMovementFlags(list, list.findViewHolderForAdapterPosition(1)));
        swipe.onSwiped(list.findViewHolderForAdapterPosition(3), ItemTouchHelper.LEFT);
        idle();
        // the last group goes, and with it the TITLE_OLD row left with nothing under it
        swipe.onSwiped(list.findViewHolderForAdapterPosition(2), ItemTouchHelper.LEFT);
        idle();
        // Swiping GROUP 34 cancelled both 3 and 4, leaving only the position-0 header in the list.
        assertEquals("2678", active());
        assertEquals("", describe(adapter.items));
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void groupExpandsFoldsBackAndDeletesItsRun() {
        show();
        // what the adapter tells the list of its rows (row 0 is the media header)
        List<String> reported = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int start, int count) {
                reported.add("changed " + start + "+" + count);
            }

            @Override public void onItemRangeInserted(int start, int count) {
                reported.add("inserted " + start + "+" + count);
            }

            @Override public void onItemRangeRemoved(int start, int count) {
                reported.add("removed " + start + "+" + count);
            }
        });
        // A group tap reports onChanged, not a click, and expands in place. Its row turns into a
        // TITLE_GROUP header (changed 4+1), and its members are inserted below it (inserted 5+2).
        tap(4, R.id.clickArea);
        assertEquals("[changed]", calls.toString());
        assertEquals("TITLE_GROUP com.example.mail;NOTIFICATION 3;NOTIFICATION 4;NOTIFICATION 5;",
                describe(adapter.items.subList(3, 7)));
        assertEquals("[changed 4+1, inserted 5+2]", reported.toString());
        assertEquals("Mail", text(4, R.id.tvTitle));
        assertEquals("Invoice", text(5, R.id.tvTitle));

        // btnLess folds the run back into GROUP 34 and removes the two member rows.
        tap(4, R.id.btnLess);
        assertEquals("GROUP 34;NOTIFICATION 5;", describe(adapter.items.subList(3, 5)));
        assertEquals("[changed 4+1, inserted 5+2, changed 4+1, removed 5+2]", reported.toString());
        assertEquals("Invoice", text(4, R.id.tvTitle));

        // After expanding again, delete on the expanded header cancels 3 and 4 and removes the
        // whole run.
        tap(4, R.id.clickArea);
        tap(4, R.id.ivDelete);
        assertEquals("NOTIFICATION 1;NOTIFICATION 2;TITLE_OLD ;NOTIFICATION 5;", describe(adapter.items));
        assertEquals("125678", active());
    }

    @Test
    public void clearRowCancelsEverythingAboveTheOlderOnes() {
        show();
        // Delete on TITLE_OLD cancels the recent notifications above it, 1 and 2; the older rows
        // stay.
        tap(3, R.id.ivDelete);
        assertEquals("TITLE_OLD ;GROUP 34;NOTIFICATION 5;", describe(adapter.items));
        assertEquals("345678", active());
        // With two rows gone, GROUP 34 sits at position 2.
        assertEquals("Invoice", text(2, R.id.tvTitle));
    }
}
