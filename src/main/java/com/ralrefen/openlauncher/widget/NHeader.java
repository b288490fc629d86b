/*
 * Shows the notification list's header lines and a media line, recolours them from AppPrefs or the
 * theme, and reports media state to a MediaController. onFinishInflate binds the three TextViews,
 * so setup, updateInfo, updateMediaState and setThemed only work after inflation. The controller
 * given to updateMediaState is kept, and refresh reuses it when it polls the listener service's
 * checkMpController. setThemed can overwrite the title and subtitle colours that setup chose, so
 * whichever runs later decides them.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.theme.IconPackManager;

import core.AppPrefs;
import listener.MediaController;

/**
 * Row 0 of the notification list: the header's title and subtitle, and a media line that shows
 * while a media session plays. Its children are in layout media_item.
 */
public class NHeader extends LinearLayout {
    private TextView tvTitle;
    private TextView tvSubtitle;
    private TextView tvMedia;
    /**
     * The last controller passed to updateMediaState; refresh passes it back unchanged, so it
     * stays null until updateMediaState has run once.
     */
    private MediaController controller;

    public NHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvTitle = findViewById(R.id.nh_title);
        tvSubtitle = findViewById(R.id.nh_subtitle);
        tvMedia = findViewById(R.id.nh_media);
    }

    /** Colours the lines from the prefs. */
    public void setup() {
        tvTitle.setTextColor(AppPrefs.getInstance().getTitleColor());
        tvSubtitle.setTextColor(AppPrefs.getInstance().getDescColor());
        tvMedia.setTextColor(AppPrefs.getInstance().getDescColor());
    }

    public void updateInfo(String title, String subtitle) {
        tvTitle.setText(title);
        tvSubtitle.setText(subtitle);
    }

    /** Shows or hides the media line and tells the controller the page shown (1 = media). */
    public void updateMediaState(boolean playing, MediaController controller) {
        this.controller = controller;
        tvMedia.setVisibility(playing ? VISIBLE : GONE);
        // Example: playing true shows the line and sends 1; false sets GONE, so the line takes no
        // space, and sends 0.
        if (controller != null) controller.onUpdate(playing ? 1 : 0);
    }

    /** Asks the listener service again whether media plays. */
    public void refresh() {
        NotificationServiceCustom service = NotificationServiceCustom.myService;
        // When myService is null the media line keeps whatever state it had.
        if (service != null) updateMediaState(service.checkMpController(), controller);
    }

    /** Themed, without an icon pack: white text on a dark background, dark text on a light one. */
    public void setThemed(boolean themed) {
        // When themed is off or an icon pack is active, the colours from setup stay.
        if (!themed || IconPackManager.get().customIconPack()) return;
        // The media line is not recoloured here, so it keeps the desc colour from setup.
        int color = AppPrefs.getInstance().isDarkBackground() ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.nl_title_light);
        tvTitle.setTextColor(color);
        tvSubtitle.setTextColor(color);
    }
}
