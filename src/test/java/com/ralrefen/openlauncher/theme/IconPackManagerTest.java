/*
 * Tests IconPackManager's theme reading from filesDir/theme/theme.json. Without that file there is
 * no custom pack. With it, notification and control-centre settings are parsed into ThemeConfig.
 * Keys that are absent come back null. An icon the theme lacks falls back to the app's own
 * drawable.
 */
package com.ralrefen.openlauncher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class IconPackManagerTest {

    @Test
    public void noThemeUntilChosen() {
        // No theme.json has been written, so no custom icon pack is reported.
        assertFalse(IconPackManager.get().customIconPack());
    }

    @Test
    public void chosenThemeIsRead() throws Exception {
        File dir = new File(Application.get().getFilesDir(), "theme");
        dir.mkdirs();
        try (FileWriter out = new FileWriter(new File(dir, "theme.json"))) {
            out.write("{\"notification\": {\"item_margin_top\": 6, \"title_text_color\": \"#ff0000\","
                    + " \"background_item\": {\"padding_top\": 9}},"
                    + " \"cc\": {\"icon_style\": 1, \"background_11\": [{\"background_style\": 2}]}}");
        }
        ThemeConfig theme = IconPackManager.get().themeConfig;
        assertTrue(IconPackManager.get().customIconPack());
        assertEquals(6, theme.notification.getItem_margin_top());
        // "#ff0000" has no alpha, so it parses to opaque 0xFFFF0000.
        assertEquals(0xFFFF0000, theme.notification.getTitle_text_color());
        assertEquals(9, theme.notification.getBackground_item().getPaddingTop());
        // background_group is absent from the JSON, so it stays null.
        assertNull(theme.notification.getBackground_group());
        assertEquals(1, theme.cc.icon_style);
        // background_11 is an array; index 0 is its only entry, with background_style 2.
        assertEquals(2, theme.cc.getBackground_11(0).background_style);
        // No icon file in the theme: the app's own drawable.
        assertNotNull(theme.cc.getIc(R.drawable.premi_boder));
    }
}
