/*
 * Lists the launcher activities from the package manager as App objects sorted by label, and
 * groups that list into CategoryItems keyed by the package's category title. Nothing is cached:
 * each call queries again. getCategories calls getApps, so apps inside each group keep label
 * order. The single instance is created lazily by the first getInstance call.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import category.CategoryItem;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The installed launchable apps, read from the package manager on each call.
 */
public class AppManager {
    private static AppManager instance;
    private final Context context;

    private AppManager(Context context) {
        // Keeps the application context, so an Activity passed to the first call is not held.
        this.context = context.getApplicationContext();
    }

    public static synchronized AppManager getInstance(Context context) {
        // Later calls ignore their context argument and return the first instance.
        if (instance == null) instance = new AppManager(context);
        return instance;
    }

    /**
     * Every activity in the launcher category, sorted by label.
     */
    public List<App> getApps() {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<App> apps = new ArrayList<>();
        for (ResolveInfo resolveInfo : pm.queryIntentActivities(intent, 0)) {
            apps.add(new App(pm, resolveInfo.activityInfo));
        }
        apps.sort((a, b) -> a.getLabel().compareToIgnoreCase(b.getLabel()));
        return apps;
    }

    /**
     * The apps grouped by their package's category, categories sorted by name; apps without one
     * go to "Other".
     */
    public List<CategoryItem> getCategories() {
        Map<String, CategoryItem> categories = new TreeMap<>();
        for (App app : getApps()) {
            // The platform returns null for a category it has no title for, including an undefined
            // one, and that sends the app to the fallback name.
            CharSequence title = ApplicationInfo.getCategoryTitle(context, app.getCategory());
            String name = title != null ? title.toString() : context.getString(R.string.category_other);
            // For example, apps A and C in Games and B with no category give Games: A, C and the
            // fallback group: B.
            categories.computeIfAbsent(name, CategoryItem::new).getApps().add(app);
        }
        return new ArrayList<>(categories.values());
    }
}
