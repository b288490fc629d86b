/*
 * Runs when the panel is long-pressed and opens its customize mode. It wires the wallpaper and
 * layout buttons, reloads the wallpaper pager at the active wallpaper, and fades the edit layout
 * in while shrinking the content. When that fade ends, TutorialAnimatorListener may show a
 * tutorial.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaper;

import util.Logger;
import util.DisplayUtils;

class LongClickRunnable implements Runnable {
    final NotificationPanelView panel;

    LongClickRunnable(NotificationPanelView panel) {
        this.panel = panel;
    }

    private void openWallpaperSettings(View view) {
        Intent intent = new Intent(panel.getContext(), SettingsWallpaper.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        panel.getContext().startActivity(intent);
        panel.animateBottomOut(true);
    }

    private void openLockScreenSettings(View view) {
        Intent intent = new Intent(panel.getContext(), SettingsLSLayout.class);
        intent.putExtra("style", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only this launch is guarded by resolveActivity. The panel is animated out whether or not
        // an activity was started.
        if (intent.resolveActivity(panel.getContext().getPackageManager()) != null) {
            panel.getContext().startActivity(intent);
        }
        panel.animateBottomOut(true);
    }

    private void showOverlay() {
        panel.binding.contentLayout
                .animate()
                .scaleX(0.6f)
                .scaleY(0.6f)
                .alpha(0f)
                .setListener(null)
                .start();
        panel.binding.editLayout.animate().alpha(1f).setListener(new TutorialAnimatorListener(this)).start();
    }

    @Override public void run() {
        // A repeated long press while the edit layout is already shown does nothing, which avoids
        // rebinding and replaying the animation.
        if (panel.binding.editLayout.getVisibility() == View.VISIBLE) return;
        Logger.debug("runnableLongClick --------");
        try {
            panel.prepareCustomize();
            DisplayUtils.vibrate(panel.getContext(), 48);
            panel.binding.wallpaperButton.setOnClickListener(this::openWallpaperSettings);
            panel.binding.layoutButton.setOnClickListener(this::openLockScreenSettings);

            panel.wallpaperAdapter.reload();
            panel.wallpaperAdapter.notifyDataSetChanged();
            panel.binding.wallpaperPager.setAdapter(panel.wallpaperAdapter);
            panel.binding.wallpaperPager.setCurrentItem(
                    panel.wallpaperAdapter.getItems().indexOf(Application.get().getDatabase().getActiveWallpaper()));
            // Alpha is set to 0 before the view becomes visible, so the fade in showOverlay starts
            // from transparent instead of flashing fully opaque.
            panel.binding.editLayout.setAlpha(0f);
            panel.binding.editLayout.setVisibility(View.VISIBLE);
            panel.binding.pagerIndicator.setViewPager(panel.binding.wallpaperPager);
            // Posted so the animation starts after the pager has processed its new adapter and
            // indicator.
            panel.binding.wallpaperPager.post(() -> showOverlay());
        } catch (Exception e) {
            // Any failure during setup is logged and swallowed, so customize mode can be left half
            // set up.
            Logger.logException("runnableLongClick", e);
        }
    }
}
