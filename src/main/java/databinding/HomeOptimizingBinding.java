/*
 * Inflates the home_optimizing layout detached and caches its views as final fields: an icon,
 * label, status and app-info texts, a progress panel with its bar and text, several buttons and
 * two ad views. Lookups happen once in the private constructor, so callers read fields instead of
 * searching the tree again. A field is null if the layout lacks that id, since findViewById
 * returns null then.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huyanh.base.ads.AdsLoading;
import com.huyanh.base.ads.AdsNative;
import com.huyanh.base.view.ImageViewExt;
import com.ralrefen.openlauncher.R;

/**
 * Views of layout/home_optimizing.
 */
public final class HomeOptimizingBinding {
    private final View rootView;
    /**
     * Declared as plain View, so any view type with this id fits the layout, and only View methods
     * such as a click listener apply without a cast.
     */
    public final View btnIgnore;
    public final ImageViewExt ivIcon;
    public final TextView tvLabel;
    public final TextView tvStatus;
    public final TextView tvAppInfo;
    public final View progressPanel;
    public final ProgressBar progressBar;
    public final TextView tvProgress;
    public final View btnInfo;
    public final Button btnStore;
    public final Button btnAppSettings;
    public final Button btnUninstall;
    public final Button btnOk;
    public final AdsNative adsNative;
    public final AdsLoading adsLoading;

    private HomeOptimizingBinding(View rootView) {
        this.rootView = rootView;
        this.btnIgnore = rootView.findViewById(R.id.btnIgnore);
        this.ivIcon = rootView.findViewById(R.id.ivIcon);
        this.tvLabel = rootView.findViewById(R.id.tvLabel);
        this.tvStatus = rootView.findViewById(R.id.tvStatus);
        this.tvAppInfo = rootView.findViewById(R.id.tvAppInfo);
        this.progressPanel = rootView.findViewById(R.id.progressPanel);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.tvProgress = rootView.findViewById(R.id.tvProgress);
        this.btnInfo = rootView.findViewById(R.id.btnInfo);
        this.btnStore = rootView.findViewById(R.id.btnStore);
        this.btnAppSettings = rootView.findViewById(R.id.btnAppSettings);
        this.btnUninstall = rootView.findViewById(R.id.btnUninstall);
        this.btnOk = rootView.findViewById(R.id.btnOk);
        this.adsNative = rootView.findViewById(R.id.adsNative);
        this.adsLoading = rootView.findViewById(R.id.adsLoading);
    }

    /**
     * The root is inflated without a parent, so the caller must add getRoot() to a container or
     * window before it can be shown.
     */
    public static HomeOptimizingBinding inflate(LayoutInflater inflater) {
        return new HomeOptimizingBinding(inflater.inflate(R.layout.home_optimizing, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
