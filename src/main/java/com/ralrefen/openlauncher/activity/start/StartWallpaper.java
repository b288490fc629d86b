/*
 * Lets the user pick a starting wallpaper during first-run setup and applies it before moving on.
 * A horizontal list previews the entries of wallpaperIds. The set button applies the selected
 * entry, while skip and back both reset the selection to position 0 and apply that. Applying runs
 * on a background task that decodes and blurs the bitmap, saves both copies and a default
 * wallpaper record, and hands them to WallpaperManager. It then returns to the UI thread to open
 * the permission screen or the home launcher.
 */
package com.ralrefen.openlauncher.activity.start;

import adapter.WallpaperAdapter;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import blur.BlurBuilder;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.util.WrapContentLinearLayoutManager;
import com.huyanh.base.BaseAdsActivity;
import com.huyanh.base.dao.BaseTypeface;

import core.BlurUtils;
import core.AppPrefs;

import common.AppConfig;
import util.Logger;
import util.BackgroundTasks;

import databinding.StartWallpaperBinding;

public class StartWallpaper extends BaseAdsActivity {
    /**
     * Adapter positions index this array, so its order decides which entry is the position-0
     * default used by skip and back.
     */
    public static final int[] wallpaperIds = new int[]{
            2131232547, 2131232549, 2131232550, 2131232551, 2131232552, 2131232553, 2131232554,
            2131232555, 2131232556, 2131232548
    };
    private WallpaperAdapter wallpaperAdapter;
    private StartWallpaperBinding binding;

    private void setupRecyclerView() {
        wallpaperAdapter = new WallpaperAdapter(wallpaperIds);
        wallpaperAdapter.setOnItemClickListener(new WallpaperAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                binding.ivPreview.setImageResource(wallpaperIds[position]);
            }
        });

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(wallpaperAdapter);
    }

    private void setupClickListeners() {
        binding.btnSetWallpaper.setOnClickListener(this::onSetWallpaperClick);
        binding.btnSkip.setOnClickListener(this::onSkipClick);
    }

    private void onSetWallpaperClick(View view) {
        startWallpaperTask();
    }

    private void onSkipClick(View view) {
        // Resets to the position-0 default and refreshes the list before applying it.
        wallpaperAdapter.selectedPosition = 0;
        wallpaperAdapter.notifyDataSetChanged();
        startWallpaperTask();
    }

    private void startWallpaperTask() {
        binding.progressBar.setVisibility(View.VISIBLE);
        BackgroundTasks.execute(this::applyWallpaper);
    }

    /**
     * Runs off the UI thread. Any exception is only logged and onWallpaperApplied still runs, so
     * setup always moves on even if no wallpaper was set.
     */
    private void applyWallpaper() {
        try {
            WallpaperManager wm = WallpaperManager.getInstance(this);
            wm.setWallpaperOffsetSteps(1f, 1f);
            wm.suggestDesiredDimensions(Application.getInstance().getScreenWidth(), Application.getInstance().getScreenHeight());
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), wallpaperIds[wallpaperAdapter.selectedPosition]);
            // Blurs a quarter-size copy with radius 25, so a 1080x1920 bitmap gives a 270x480
            // target. A null result skips every blurred step below.
            Bitmap blurred = BlurBuilder.blur(this, bitmap, 25.0f, bitmap.getWidth() / 4, bitmap.getHeight() / 4);
            if (blurred != null)
                BlurUtils.saveBlurWallpaper(this, blurred, true);
            BlurUtils.saveWallpaper(this, bitmap);
            saveDefaultWallpaperItem(this, bitmap);
            // From API 24 the unblurred image goes to the lock screen and the blurred one to the
            // home screen. Older versions have a single wallpaper, which gets only the blurred
            // image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                if (blurred != null)
                    wm.setBitmap(blurred, null, true, WallpaperManager.FLAG_SYSTEM);
            } else {
                if (blurred != null)
                    wm.setBitmap(blurred);
            }
        } catch (Exception e) {
            Logger.error("set background default", e);
        }
        runOnUiThread(this::onWallpaperApplied);
    }

    /**
     * Records default wallpaper settings as a new database item and stores its id in preferences.
     * It then writes the unblurred bitmap as ls.jpg under files/wallpaperNew/<id>/, using the id
     * read after the insert.
     */
    public static void saveDefaultWallpaperItem(Context context, Bitmap bitmap) {
        WallpaperNewItem wallpaperNewItem = new WallpaperNewItem(0L);
        wallpaperNewItem.setHeaderColor(Color.WHITE);
        wallpaperNewItem.setHeaderTypefacePosition(BaseTypeface.STYLE.SF_Pro.ordinal());
        wallpaperNewItem.setHeaderTypefaceInt(1);
        wallpaperNewItem.setLsStyle(0);
        wallpaperNewItem.setHomeStyle(0);
        wallpaperNewItem.setHomeBlur(true);
        wallpaperNewItem.setHomeColor(ContextCompat.getColor(context, R.color.white_64));
        wallpaperNewItem.setHomeGradientColor(ContextCompat.getColor(context, R.color.white_64));
        Application.getInstance().getDatabase().insertWallpaperNewItem(wallpaperNewItem);
        AppPrefs.getInstance().setWallpaperNewId(wallpaperNewItem.getId());
        BlurUtils.saveBitmap(bitmap, context.getFilesDir().getPath() + "/wallpaperNew/" + wallpaperNewItem.getId() + "/",
                "ls.jpg");
    }

    private void onWallpaperApplied() {
        goToNextScreen();
    }

    private void goToNextScreen() {
        // finishStart runs before either branch, so the start flow is marked done even if the next
        // activity fails to open; finish runs in both branches regardless.
        AppConfig.getInstance().finishStart();
        if (AppConfig.getInstance().isShowPermission()) {
            try {
                startActivity(new Intent(this, PermissionActivity.class));
            } catch (Exception e) {
                Logger.error("start PermissionActivity", e);
            }
            finish();
        } else {
            try {
                BlurUtils.startHomeLauncher(this);
            } catch (Exception e) {
                Logger.error("startHomeLauncher", e);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        wallpaperAdapter.selectedPosition = 0;
        wallpaperAdapter.notifyDataSetChanged();
        startWallpaperTask();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Immersive sticky hides the navigation bar. Light-bar flags are added afterwards, the
        // navigation-bar one only from API 26.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        // Returns before inflating, so binding and the adapter are never created on this path.
        if (!AppConfig.getInstance().isShowStartWallpaper()) {
            goToNextScreen();
            return;
        }
        binding = StartWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupRecyclerView();
        setupClickListeners();
    }
}
