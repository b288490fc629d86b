/*
 * Loads the active wallpaper, leaving at once if there is none, and shows it on a preview card
 * with its actions hidden. It builds one CircleColor per entry of COLORS in a row. A tap clears
 * every swatch's selection, marks the tapped one, writes the colour and the style extra into the
 * wallpaper through updateHeaderStyle, and repaints the preview's header with the item's saved
 * typeface.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.SettingsColorItem;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.widget.CircleColor;
import com.ralrefen.openlauncher.widget.DemoWallpaperNew;

import util.DisplayUtils;

/**
 * The active wallpaper's header style: a row of colour swatches, the current colour selected.
 * Tapping one previews it on the card and saves it, with the lock-screen style of the "style"
 * extra, to the wallpaper.
 */
public class SettingsLSLayout extends AppCompatActivity {
    /**
     * The swatches appear in this order, left to right.
     */
    private static final int[] COLORS = {Color.TRANSPARENT, Color.WHITE, Color.BLACK, 0xFFE53935,
            0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};
    private WallpaperNewItem item;
    private DemoWallpaperNew preview;
    private LinearLayout colorRow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        item = Application.get().getDatabase().getActiveWallpaper();
        // With no wallpaper saved yet there is no style to edit.
        if (item == null) {
            finish();
            return;
        }
        setContentView(R.layout.settings_ls_layout);
        preview = findViewById(R.id.preview);
        preview.setWallpaperDBItem(item);
        preview.findViewById(R.id.itemActions).setVisibility(View.GONE);
        colorRow = findViewById(R.id.colorRow);
        // Each swatch is 40 dp high, converted to pixels; width 0 with weight 1 shares the row
        // equally among the nine swatches.
        int size = DisplayUtils.dpToPx(this, 40);
        for (int color : COLORS) {
            CircleColor circle = new CircleColor(this, null);
            circle.setSettingsColorItem(new SettingsColorItem(color, 0x33000000));
            // A saved header colour that is not in COLORS leaves every swatch unselected.
            circle.selected = color == item.getHeaderColor();
            // The lambda captures this pass's colour, so each swatch saves its own.
            circle.setOnClickListener(v -> select((CircleColor) v, color));
            colorRow.addView(circle, new LinearLayout.LayoutParams(0, size, 1f));
        }
    }

    private void select(CircleColor circle, int color) {
        for (int i = 0; i < colorRow.getChildCount(); i++) {
            ((CircleColor) colorRow.getChildAt(i)).selected = false;
            colorRow.getChildAt(i).invalidate();
        }
        circle.selected = true;
        item.setHeaderColor(color);
        // Without the extra, the lock-screen style becomes 0 and overwrites the saved one.
        item.setLsStyle(getIntent().getIntExtra("style", 0));
        Application.get().getDatabase().updateHeaderStyle(item);
        // Only the colour changes here; the typeface comes from the item as it was loaded.
        preview.applyHeaderStyle(color, item.getHeaderTypefacePosition(), item.getHeaderTypefaceInt());
    }
}
