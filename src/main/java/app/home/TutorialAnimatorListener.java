/*
 * Listens for the end of the edit layout's fade-in. If the tutorial with id
 * "tutorial_id_ls_custom_ls1" should still be shown, it shows the tutorial view over the wallpaper
 * button.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.content.res.ResourcesCompat;

import com.ralrefen.openlauncher.R;

import core.AppPrefs;

import util.Logger;
import util.DisplayUtils;

class TutorialAnimatorListener extends AnimatorListenerAdapter {
    final LongClickRunnable longClick;

    TutorialAnimatorListener(LongClickRunnable longClick) {
        this.longClick = longClick;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (AppPrefs.get().shouldShowTutorial("tutorial_id_ls_custom_ls1")) {
            // The highlighted target is 28 dp square, converted to pixels for the panel's display.
            int[] size = {DisplayUtils.dpToPx(longClick.panel.getContext(), 28), DisplayUtils.dpToPx(longClick.panel.getContext(),
                    28)};
            // x comes from the wallpaper button and y from the edit header, each shifted by 10 dp.
            int[] location = {
                    (int) longClick.panel.binding.wallpaperButton.getX() + DisplayUtils.dpToPx(longClick.panel.getContext(), 10),
                    (int) longClick.panel.binding.editHeader.getY() + DisplayUtils.dpToPx(longClick.panel.getContext(), 10)};
            Logger.info(longClick.panel.binding.wallpaperButton.getX() + "  -  " + longClick.panel.binding.wallpaperButton.getY());

            // The same id is passed to show, and dismissal is handed to a TutorialDismissListener
            // that holds this listener.
            longClick.panel.binding.tutorialView.show(ResourcesCompat.getDrawable(longClick.panel.getResources(),
                    R.drawable.dock_tutorial, null),
                    longClick.panel.getResources().getString(R.string.long_click_to_customize),
                    "tutorial_id_ls_custom_ls1", size, location, new TutorialDismissListener(this));
        }
    }
}
