/*
 * Builds the named component, following any chain of activities that finish at once and start
 * another. It then collects the activity's decor view together with every view added through the
 * WindowManager. Each root that has no size yet is measured into 720x1280 and laid out. Each root
 * with a size is drawn into a bitmap, saved as a PNG, and its visible view tree is printed. The
 * test fails if no window had a size.
 */
package com.ralrefen.openlauncher;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: launches the manifest component named by -Dstart (an activity or a
 * service) under Robolectric, saves a screenshot of each window under target/screenshots and
 * prints the views it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void start() throws Exception {
        // Without -Dstart, the launcher's Home activity is started.
        String name = System.getProperty("start", "com.ralrefen.openlauncher.activity.Home");
        // An unknown class name throws ClassNotFoundException and fails the run.
        Class<?> type = Class.forName(name);
        List<View> roots = new ArrayList<>();
        if (Activity.class.isAssignableFrom(type)) {
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            // An activity that hands on to another at once (a first start) shows the next one.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // The chain is followed only while the current activity is finishing and started an
            // explicit component; an intent with no component ends the loop.
            while (activity.isFinishing() && next != null && next.getComponent() != null) {
                System.out.println("started: " + next.getComponent().getClassName());
                // The next activity is built with the captured intent, so it receives its extras.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                ShadowLooper.idleMainLooper();
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            // The final activity's decor view goes first, so its screenshot gets index 0.
            roots.add(activity.getWindow().getDecorView());
        } else {
            // A service has no decor view; anything it shows reaches the WindowManager and is
            // collected below. startCommand is called with flags 0 and start id 1.
            Robolectric.buildService(type.asSubclass(Service.class)).create().startCommand(0, 1);
            ShadowLooper.idleMainLooper();
        }
        WindowManager windowManager = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            // The decor view may also be listed by the WindowManager, and this check keeps it from
            // being saved twice.
            if (!roots.contains(view)) {
                roots.add(view);
            }
        }
        File dir = new File("target/screenshots");
        dir.mkdirs();
        int index = 0;
        for (View root : roots) {
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                // The width is fixed at 720 and the height is capped at 1280, which gives a size
                // to windows that were never laid out.
                root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            // A root that is still zero-sized after layout is skipped, takes no index and writes
            // no file.
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                continue;
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The post-increment names the files Home-0.png, Home-1.png and so on, in root order.
            File file = new File(dir, type.getSimpleName() + "-" + index++ + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + file);
            print(root, "  ");
        }
        assertTrue("nothing shown", index > 0);
    }

    /**
     * Prints one line per visible view, indented two spaces per level. An invisible or gone view
     * is skipped together with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // IDs that have no resource entry make the lookup throw, and the raw number is
                // printed instead.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
