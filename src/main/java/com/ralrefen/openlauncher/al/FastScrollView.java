/*
 * Shows the distinct first characters of the installed apps as a vertical strip, one per line, and
 * reports the letter under the finger during a drag. updateLetters rebuilds the list on a
 * background task and posts the result to the UI thread.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.ralrefen.openlauncher.model.App;
import com.huyanh.base.view.TextViewExt;

import utils.AppManager;

import util.BackgroundTasks;

import java.util.ArrayList;
import java.util.List;

public class FastScrollView extends TextViewExt {
    private OnLetterSelectedListener listener;
    /**
     * Index of the last reported letter; -1 means none yet in this gesture.
     */
    private int selectedIndex = -1;
    /**
     * Built on a background task, swapped in on the UI thread and read on touch; index i matches
     * text line i.
     */
    private final ArrayList<String> letters;

    public FastScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        letters = new ArrayList<>();
        init();
    }

    private void init() {
    }

    private void setLetterText(StringBuilder sb) {
        setText(sb.toString());
    }

    private void loadLetters() {
        try {
            ArrayList<String> found = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            List<App> apps = AppManager.getInstance(getContext()).getApps();

            // Keeps each letter in the order it first appears in getApps and drops duplicates.
            for (App app : apps) {
                if (!found.contains(app.getFirstChar())) {
                    found.add(app.getFirstChar());
                    if (sb.length() != 0) {
                        sb.append("\n");
                    }
                    sb.append(app.getFirstChar());
                }
            }

            // setText must run on the UI thread, so the letters and their text are posted back
            // together; a failed load leaves both as they were.
            post(() -> {
                letters.clear();
                letters.addAll(found);
                setLetterText(sb);
            });
        } catch (Exception ignored) {
        }
    }

    public void updateLetters() {
        BackgroundTasks.execute(this::loadLetters);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Reset on each new gesture so touching the same letter again reports it again.
            selectedIndex = -1;
        }

        // Moves outside the view are consumed but report nothing. A y equal to the height passes
        // this check and yields pos = letters.size(), which the size check below rejects.
        if (event.getY() < 0 || event.getY() > getHeight()) {
            return true;
        }
        // Each line gets an equal share of the height: 520 px with 26 letters gives 20 px, so y =
        // 45 selects index 2. With no letters the division gives infinity, pos becomes 0 and
        // nothing is reported.
        float charHeight = (float) getHeight() / letters.size();
        int pos = (int) (event.getY() / charHeight);
        if (pos != this.selectedIndex && listener != null) {
            if (letters.size() > pos) {
                this.selectedIndex = pos;
                listener.onLetterSelected(letters.get(pos));
            }
        }
        return true;
    }

    public void setFastScrollViewListener(OnLetterSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnLetterSelectedListener {
        void onLetterSelected(String letter);
    }
}
