/*
 * Shows the active wallpaper's lock-screen image and holds a horizontal list of the bundled
 * StartWallpaper.wallpaperIds. The list stays hidden until "add new" is tapped or the addNew extra
 * is true. Picking a wallpaper clears the active flag from every saved wallpaper, saves the
 * decoded resource through StartWallpaper.saveDefaultWallpaperItem, and finishes.
 */
package com.ralrefen.openlauncher.activity.settings;

import adapter.WallpaperAdapter;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.start.StartWallpaper;
import com.ralrefen.openlauncher.database.DatabaseHelper;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.util.WrapContentLinearLayoutManager;

/**
 * Shows the active wallpaper and adds new ones: "add new" (or the addNew extra) lists the bundled
 * wallpapers, and the one chosen is saved as a new wallpaper, made the active one, and the screen
 * closes.
 */
public class SettingsWallpaper extends AppCompatActivity {
    private RecyclerView recyclerView;
    private View btnAddNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_wallpaper);
        WallpaperNewItem active = Application.get().getDatabase().getActiveWallpaper();
        // With no active wallpaper, the image view keeps whatever the layout gives it.
        if (active != null) {
            ((ImageView) findViewById(R.id.ivActive)).setImageBitmap(BitmapFactory.decodeFile(active.getLsPath()));
        }
        recyclerView = findViewById(R.id.rvWallpapers);
        WallpaperAdapter adapter = new WallpaperAdapter(StartWallpaper.wallpaperIds);
        // The listener gets the tapped position, which indexes wallpaperIds.
        adapter.setOnItemClickListener(this::addWallpaper);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        btnAddNew = findViewById(R.id.btnAddNew);
        btnAddNew.setOnClickListener(v -> showWallpapers());
        if (getIntent().getBooleanExtra("addNew", false)) {
            showWallpapers();
        }
    }

    private void showWallpapers() {
        // Swaps the button for the list; nothing here brings the button back.
        btnAddNew.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void addWallpaper(int position) {
        // With no wallpaper active, the insert makes the new one active.
        DatabaseHelper db = Application.get().getDatabase();
        // Every row with status 1 is reset, not only the first, so no older wallpaper stays active
        // beside the new one.
        for (WallpaperNewItem item : db.getWallpapers()) {
            if (item.getStatus() == 1) db.setWallpaperStatus(item, 0);
        }
        // Decodes the full bundled image at the tapped position.
        StartWallpaper.saveDefaultWallpaperItem(this,
                BitmapFactory.decodeResource(getResources(), StartWallpaper.wallpaperIds[position]));
        finish();
    }
}
