package app.home;

import android.content.Intent;
import android.view.View;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaper;

import util.DisplayUtils;
import util.Logger;

/**
 * Long-press action that fills and fades in the customize panel, wires its wallpaper and layout
 * buttons, then shows the tutorial.
 */
class LongClickRunnable implements Runnable {
    final HomeView homeView;

    LongClickRunnable(HomeView homeView) {
        this.homeView = homeView;
    }

    /**
     * NEW_TASK lets startActivity work when the view's context is not an activity; the panel
     * closes after launching.
     */
    private void openWallpaperSettings(View view){
        Intent intent = new Intent(homeView.getContext(), SettingsWallpaper.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeView.getContext().startActivity(intent);
        homeView.closeCustomize(true);
    }
    /**
     * The layout screen starts only when an activity resolves the intent, but the panel closes
     * either way.
     */
    private void openLayoutSettings(View view){
        Intent intent = new Intent(homeView.getContext(), SettingsLSLayout.class);
        intent.putExtra("style", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(homeView.getContext().getPackageManager()) != null) {
            homeView.getContext().startActivity(intent);
        }
        homeView.closeCustomize(true);
    }

    /**
     * setListener(null) clears a listener left on this view's animator by an earlier run; the
     * panel's listener then shows the tutorial at the end.
     */
    private void animateTutorialIn() {
        homeView.binding.lockContent.animate()
                .scaleX(0.6f)
                .scaleY(0.6f)
                .alpha(0f)
                .setListener(null)
                .start();
        homeView.binding.customizePanel.animate().alpha(1)
                .setListener(new TutorialAnimatorListener(this))
                .start();
    }
    @Override
    public void run() {
        // A long press while the panel is already showing does nothing.
        if (homeView.binding.customizePanel.getVisibility() == View.VISIBLE)
            return;
        Logger.info("runnableLongClick --------");
        // Any failure is logged, and setup stops at the step that failed.
        try {
            homeView.prepareCustomize();
            DisplayUtils.vibrate(homeView.getContext(), 48);
            homeView.binding.wallpaperButton.setOnClickListener(this::openWallpaperSettings);
            homeView.binding.layoutButton.setOnClickListener(this::openLayoutSettings);
            homeView.layoutAdapter.reload();
            homeView.layoutAdapter.notifyDataSetChanged();
            homeView.binding.layoutPager.setAdapter(homeView.layoutAdapter);
            // indexOf gives -1 when the current layout is not among the adapter's items.
            homeView.binding.layoutPager.setCurrentItem(homeView.layoutAdapter.getItems().indexOf(Application.getInstance().getSettings().getCurrentLayout()));
            // Alpha is zeroed before showing the panel so it fades in instead of flashing at full
            // opacity.
            homeView.binding.customizePanel.setAlpha(0f);
            homeView.binding.customizePanel.setVisibility(View.VISIBLE);
            homeView.binding.pageIndicator.setViewPager(homeView.binding.layoutPager);
            // Posted so the animation starts after the pager has handled the new adapter.
            homeView.binding.layoutPager.post(this::animateTutorialIn);
        } catch (Exception e) {
            Logger.error("runnableLongClick", e);
        }
    }
}
