/*
 * Sends a first start to onboarding. Otherwise it shows the home layout, starts the overlay
 * service when overlays are allowed, and builds the app library as a two-column grid of category
 * folders with a letter scroller. Tapping a folder lists its apps in a dialog, and picking a
 * letter scrolls to the first folder holding an app that starts with it. A package-added receiver
 * is registered together with the library and dropped in onDestroy; it reloads the folders and
 * hands the new app to the HomeOptimizing overlay for a scan.
 */
package com.ralrefen.openlauncher.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import category.CategoryItem;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.start.OnboardingActivity;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.al.CategoryFolderAdapter;
import com.ralrefen.openlauncher.al.FastScrollView;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.widget.HomeOptimizing;

import common.AppConfig;
import core.BlurUtils;
import utils.AppManager;

import java.util.List;

/**
 * The launcher's home screen. The lock-screen panel reaches it through instance.
 */
public class Home extends AppCompatActivity {
    /**
     * Set only after the onboarding check passes, so it is null while onboarding runs and after
     * this Home is destroyed.
     */
    public static Home instance;
    // The app library, its letter index and the overlay for an app just installed.
    private CategoryFolderAdapter libraryAdapter;
    private GridLayoutManager libraryLayout;
    private FastScrollView fastScrollView;
    private HomeOptimizing homeOptimizing;

    private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's data is a package: URI, and its scheme-specific part is the package
            // name.
            onPackageAdded(intent.getData().getSchemeSpecificPart());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first start goes to the onboarding pages until the start flow is finished.
        if (!AppConfig.getInstance().isStartFinished()) {
            startActivity(new Intent(this, OnboardingActivity.class));
            // Returning here leaves the library unbuilt, so libraryAdapter stays null and
            // onDestroy skips the unregister.
            finish();
            return;
        }
        instance = this;
        setContentView(R.layout.home);
        // The lock-screen panel runs in the overlay service once overlays are allowed.
        if (Settings.canDrawOverlays(this)) startService(new Intent(this, OverlayService.class));
        setupAppLibrary();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer Home may already have replaced instance, so only a reference to this Home is
        // cleared.
        if (instance == this) instance = null;
        // libraryAdapter is set only in setupAppLibrary, which also registers the receiver, so a
        // non-null value means there is a receiver to unregister.
        if (libraryAdapter != null) unregisterReceiver(packageReceiver);
    }

    /**
     * The panel's quick action: Home comes to the front.
     */
    public void onQuickAction() {
        // REORDER_TO_FRONT raises the running Home instead of stacking a new one.
        startActivity(new Intent(this, Home.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * The panel has closed over Home: Home takes the focus back.
     */
    public void onNotificationPanelClosed() {
        getWindow().getDecorView().requestFocus();
    }

    /**
     * Code 1255 is the panel's camera request: once granted, the camera opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request was cancelled, hence the length check.
        if (requestCode == 1255 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
        }
    }

    private void setupAppLibrary() {
        // Inflating with a parent attaches the library to homeRoot and returns that parent, which
        // the lookups below then search.
        View root = getLayoutInflater().inflate(R.layout.home_app_library, findViewById(R.id.homeRoot));
        libraryAdapter = new CategoryFolderAdapter(this);
        libraryAdapter.setListener(this::openFolder);
        libraryLayout = new GridLayoutManager(this, 2);
        RecyclerView recyclerView = root.findViewById(R.id.rvAppLibrary);
        recyclerView.setLayoutManager(libraryLayout);
        recyclerView.setAdapter(libraryAdapter);
        fastScrollView = root.findViewById(R.id.fastScrollView);
        fastScrollView.setFastScrollViewListener(this::scrollToLetter);
        homeOptimizing = root.findViewById(R.id.homeOptimizing);
        // The list is filled before the receiver is registered, so a package event always finds
        // the views in place.
        loadAppLibrary();
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
    }

    private void loadAppLibrary() {
        // The adapter's own list is refilled in place and fully redrawn, and the scroller then
        // rebuilds its letters from it.
        libraryAdapter.getList().clear();
        libraryAdapter.getList().addAll(AppManager.getInstance(this).getCategories());
        libraryAdapter.notifyDataSetChanged();
        fastScrollView.updateLetters();
    }

    /**
     * A folder opens as a list of all its apps; picking one opens it.
     */
    private void openFolder(View view, CategoryItem categoryItem) {
        List<App> apps = categoryItem.getApps();
        String[] labels = new String[apps.size()];
        // labels[i] belongs to apps.get(i), so the dialog's which index maps straight back to the
        // app.
        for (int i = 0; i < labels.length; i++) labels[i] = apps.get(i).getLabel();
        new AlertDialog.Builder(this)
                .setTitle(categoryItem.getName())
                .setItems(labels, (dialog, which) -> BlurUtils.openApp(this, apps.get(which), view))
                .show();
    }

    /**
     * Scrolls the library to the first folder holding an app of that letter.
     */
    private void scrollToLetter(String letter) {
        // Folders are searched in list order, and a letter matches only on exact string equality;
        // with no match the list does not move.
        for (int i = 0; i < libraryAdapter.getItemCount(); i++) {
            for (App app : libraryAdapter.getList().get(i).getApps()) {
                if (app.getFirstChar().equals(letter)) {
                    libraryLayout.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    private void onPackageAdded(String packageName) {
        loadAppLibrary();
        // The overlay takes one app at a time: no scan for an app added while it shows.
        if (homeOptimizing.getVisibility() == View.VISIBLE) return;
        // Only an app that AppManager lists under the added package starts the overlay; if none
        // matches, only the reload happens.
        for (App app : AppManager.getInstance(this).getApps()) {
            if (app.getPackageName().equals(packageName)) {
                homeOptimizing.setAppAdded(app);
                homeOptimizing.startScan();
                return;
            }
        }
    }
}
