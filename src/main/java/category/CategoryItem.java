/*
 * Holds a category's name and a mutable list of its apps, which callers fill through getApps.
 * createIcon draws a 192-pixel preview from whatever the list holds at the time of the call.
 */
package category;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

/**
 * One category of the app library: its name and its apps in label order.
 */
public class CategoryItem {
    private final String name;
    private final ArrayList<App> apps = new ArrayList<>();

    public CategoryItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<App> getApps() {
        return apps;
    }

    /**
     * The fourth slot's icon: the icons of the apps from the fourth on (at most four) drawn small
     * in a 2×2 grid.
     */
    public Drawable createIcon() {
        int size = 192;
        int cell = size / 2;
        // Each 96-pixel cell keeps a 12-pixel margin, so each icon draws 72 pixels wide.
        int pad = cell / 8;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Starts at the fourth app (index 3) and stops after four icons or at the end of the list;
        // with 5 apps only two cells are filled and the rest stay transparent.
        for (int i = 0; i < 4 && i + 3 < apps.size(); i++) {
            // Drawing a new drawable from the constant state keeps setBounds from resizing the
            // app's own icon.
            Drawable icon = apps.get(i + 3).getIconApp().getConstantState().newDrawable();
            int x = (i % 2) * cell;
            int y = (i / 2) * cell;
            icon.setBounds(x + pad, y + pad, x + cell - pad, y + cell - pad);
            icon.draw(canvas);
        }
        return new BitmapDrawable(null, bitmap);
    }
}
