package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.content.res.ResourcesCompat;

import com.ralrefen.openlauncher.R;

import core.AppPrefs;

import util.DisplayUtils;
import util.Logger;

/**
 * Runs once the customize panel has faded in, and shows the long-click tutorial only while
 * preferences still ask for it.
 */
class TutorialAnimatorListener extends AnimatorListenerAdapter {
    final LongClickRunnable runnable;

    TutorialAnimatorListener(LongClickRunnable runnable){
        this.runnable = runnable;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (AppPrefs.getInstance().shouldShowTutorial("tutorial_id_ls_custom_ls1")) {
            // Sizes and offsets are converted from dp, so the 28 dp icon sits 10 dp inside the
            // wallpaper button and options bar on any screen density.
            int[] size = new int[]{DisplayUtils.dpToPx(runnable.homeView.getContext(), 28), DisplayUtils.dpToPx(runnable.homeView.getContext(), 28)};
            int[] padding = new int[]{
                    (int) runnable.homeView.binding.wallpaperButton.getX() + DisplayUtils.dpToPx(runnable.homeView.getContext(), 10),
                    (int) runnable.homeView.binding.optionsBar.getY() + DisplayUtils.dpToPx(runnable.homeView.getContext(), 10)};

            Logger.debug(runnable.homeView.binding.wallpaperButton.getX() + "  -  " + runnable.homeView.binding.wallpaperButton.getY() );
            // The id checked above is passed here too, so the two strings must stay equal.
            runnable.homeView.binding.tutorialView.showTutorial(
                    ResourcesCompat.getDrawable(runnable.homeView.getResources(), R.drawable.dock_tutorial, null),
                    runnable.homeView.getResources().getString(R.string.long_click_to_customize), "tutorial_id_ls_custom_ls1",
                    size,padding, new EmptyTutorialCallback(this)
            );
        }
    }
}
