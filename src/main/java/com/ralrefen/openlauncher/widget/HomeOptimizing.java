/*
 * An overlay that presents a newly added app, or only an icon and label when no app is known, runs
 * a timed progress count and then shows a result with app actions. setAppAdded and
 * setNotInstalledPreview fill in the content and fade in only while the overlay is hidden;
 * startScan and onActionClick act only while it is visible. startScan may load a native ad and
 * runs runProgress on a background task with a random token. A newer run takes over runId, which
 * stops the older loop. fadeOut resets the progress to 0 and hides the ad views.
 */
package com.ralrefen.openlauncher.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrefen.openlauncher.model.App;
import com.huyanh.base.ads.AdsNative;

import core.BlurUtils;

import java.util.Random;

import listener.AdsNativeListener;

import adconfig.AdConfig;

import util.BackgroundTasks;
import util.DisplayUtils;
import util.Logger;

import databinding.HomeOptimizingBinding;

public class HomeOptimizing extends FrameLayout {
    private App app = null;
    /**
     * Written by each background run; a loop keeps going only while this still holds its own
     * token.
     */
    private volatile int runId = -1;

    HomeOptimizingBinding binding;

    public HomeOptimizing(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Alpha is set to 0 before the view becomes visible, so it fades in without first showing at
     * full opacity.
     */
    private void fadeIn() {
        if (getVisibility() == VISIBLE) {
            return;
        }

        setAlpha(0);
        setVisibility(VISIBLE);

        animate()
                .alpha(1)
                .setListener(null)
                .start();
    }

    private void fadeOut() {
        if (getVisibility() == GONE) {
            return;
        }

        animate()
                .alpha(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Resetting to 0 means that, once shown again, onActionClick treats the
                        // overlay as ready to scan.
                        binding.progressBar.setProgress(0);
                        setVisibility(GONE);
                        binding.adsLoading.stopLoading();
                        binding.adsLoading.setVisibility(GONE);
                        binding.adsNative.hide();
                    }
                })
                .start();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = HomeOptimizingBinding.inflate(inflater);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        addView(binding.getRoot(), params);

        binding.btnIgnore.setOnClickListener(this::onIgnoreClick);
        binding.btnOk.setOnClickListener(this::onOkClick);
        binding.btnInfo.setOnClickListener(this::onInfoClick);
        binding.btnStore.setOnClickListener(this::openStore);
        binding.btnAppSettings.setOnClickListener(this::openSettings);
        binding.btnUninstall.setOnClickListener(this::uninstallApp);
    }

    private void onIgnoreClick(View v) {
        // Consumes the click without any action
    }

    private void onOkClick(View v) {
        fadeOut();
    }

    private void onInfoClick(View v) {
        // Consumes the click without any action
    }

    private void openStore(View v) {
        if (app != null) {
            DisplayUtils.openPackage(getContext(), app.getPackageName());
        }
    }


    private void openSettings(View v) {
        try {
            if (app != null) {
                // Opens the system app-details screen for the package. NEW_TASK is added because
                // the context is a view's context, and the activity starts only if something
                // resolves the intent.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(getContext().getPackageManager()) != null) getContext().startActivity(intent);
            }
        } catch (Exception e) {
            Logger.log("appAddedIvInfo");
        }
    }

    private void uninstallApp(View v) {
        if (app != null) {
            BlurUtils.uninstallApp(getContext(), app);
        }
    }

    /**
     * Counts 200 steps, 42 ms apart, about 8.4 seconds in total, posting each step to the UI
     * thread. The loop stops as soon as another run replaces runId, and only a run that is still
     * current posts showResult.
     */
    private void runProgress(int id) {
        runId = id;

        for (int i = 1; i <= 200; i++) {
            if (runId == id) {
                int finalI = i;
                post(() -> updateProgress(finalI));
            } else {
                break;
            }

            try {
                // An interrupted sleep is ignored and the count goes on.
                Thread.sleep(42);
            } catch (Exception e) {
                // ignore
            }
        }

        if (runId == id) {
            post(this::showResult);
        }
    }

    private void updateProgress(int i) {
        binding.progressBar.setProgress(i);
        // Halving maps the steps to percent: step 1 shows 0%, step 101 shows 50% and step 200
        // shows 100%.
        binding.tvProgress.setText((i / 2) + "%");
    }

    /**
     * With an app, the xxxxxx and yyyyyy placeholders in the info string are replaced by its
     * version name and size. The status text depends on whether an app is set. The progress panel
     * fades away only when there is an app, and ScanDoneListener then shows the info button.
     */
    private void showResult() {
        if (app != null) {
            binding.tvAppInfo.setVisibility(View.VISIBLE);
            String str = getContext().getString(2132017689);
            str = str.replace("xxxxxx", app.getAppVersionName(getContext()));
            str = str.replace("yyyyyy", app.getAppSize(getContext()));
            binding.tvAppInfo.setText(str);
        } else {
            binding.tvAppInfo.setVisibility(View.INVISIBLE);
        }
        binding.tvStatus.setText(app != null ? 2132017688 : 2132017690);
        // The result border color; setAppAdded and setNotInstalledPreview put back the neutral one
        // for the next preview.
        binding.ivIcon.setBorderColor(Color.parseColor("#007aff"));
        binding.tvProgress.setText(getContext().getString(2132017501).toUpperCase());
        // The percent label now shows the close text and fades the overlay out when tapped.
        binding.tvProgress.setOnClickListener(this::onCloseClick);
        binding.btnOk.setVisibility(View.VISIBLE);
        if (app != null) {
            binding.progressPanel.animate().alpha(0).setListener(new ScanDoneListener()).start();
        }
    }

    private void onCloseClick(View v) {
        fadeOut();
    }

    /**
     * Ignored while the overlay is shown. Clearing app makes showResult hide the app info and
     * choose the other status text, and disables the store, settings and uninstall buttons.
     */
    public void setNotInstalledPreview(Drawable icon, String label) {
        if (getVisibility() == VISIBLE) return;
        app = null;

        binding.ivIcon.setImageDrawable(icon);
        binding.tvLabel.setText(label);

        binding.btnOk.setVisibility(View.INVISIBLE);
        binding.ivIcon.setBorderColor(Color.parseColor("#e5e5e9"));
        binding.progressPanel.setAlpha(1);
        binding.progressPanel.setVisibility(View.VISIBLE);
        binding.btnInfo.setVisibility(View.GONE);
        binding.tvAppInfo.setVisibility(View.INVISIBLE);
        fadeIn();
    }

    /**
     * Ignored while hidden. During the scan, taps on the percent label are consumed and do
     * nothing.
     */
    public void startScan() {
        if (getVisibility() != VISIBLE) return;

        binding.progressBar.setProgress(0);
        binding.tvProgress.setText("0%");
        binding.tvProgress.setOnClickListener(HomeOptimizing::onIgnoreSecondClick);
        binding.tvStatus.setText(2132017687);

        // With native ads enabled, a loading indicator shows until the ad loads or fails;
        // otherwise the ad views are hidden at once.
        if (AdConfig.getInstance().isNativeEnabled()) {
            binding.adsLoading.setVisibility(VISIBLE);
            binding.adsLoading.startLoading();
            binding.adsNative.placeholderView.setVisibility(INVISIBLE);
            binding.adsNative.setBackgroundResource(2131231317);
            binding.adsNative.setAdsNativeListener(new AdsNativeListener() {
                @Override
                public void onFailed() {
                    binding.adsLoading.stopLoading();
                    binding.adsLoading.setVisibility(GONE);
                    binding.adsNative.placeholderView.setVisibility(INVISIBLE);
                    binding.adsNative.setBackground(null);
                    binding.adsNative.hide();
                }

                @Override
                public void onLoaded(AdsNative adsNative) {
                    binding.adsLoading.stopLoading();
                    binding.adsLoading.setVisibility(GONE);
                }
            });
            binding.adsNative.load();
        } else {
            binding.adsLoading.stopLoading();
            binding.adsLoading.setVisibility(GONE);
            binding.adsNative.placeholderView.setVisibility(INVISIBLE);
            binding.adsNative.setBackground(null);
            binding.adsNative.hide();
        }

        // A random token identifies this run, so the previous runProgress loop sees runId change
        // and stops.
        int token = new Random().nextInt();
        BackgroundTasks.execute(() -> runProgress(token));
    }

    private static void onIgnoreSecondClick(View v) {
        // Consumes the click while the scan is running
    }

    /**
     * Progress 200 means the scan has finished, so the overlay fades out; 0 means no scan yet, so
     * one starts. Values in between, during a scan, are ignored.
     */
    public void onActionClick() {
        if (getVisibility() != VISIBLE) return;
        if (binding.progressBar.getProgress() == 200) {
            fadeOut();
        } else if (binding.progressBar.getProgress() == 0) {
            startScan();
        }
    }

    /**
     * app must not be null, since its icon and label are read right away.
     */
    public void setAppAdded(App app) {
        if (getVisibility() == VISIBLE) return;

        this.app = app;
        binding.ivIcon.setImageDrawable(app.getIconApp());
        binding.tvLabel.setText(app.getLabel());

        binding.btnOk.setVisibility(INVISIBLE);
        binding.ivIcon.setBorderColor(Color.parseColor("#e5e5e9"));

        binding.progressPanel.setAlpha(1);
        binding.progressPanel.setVisibility(View.VISIBLE);
        binding.btnInfo.setVisibility(View.GONE);

        binding.tvAppInfo.setVisibility(View.INVISIBLE);

        fadeIn();
    }


    /**
     * Runs after the progress panel has faded out; it hides the panel and shows the info button in
     * its place.
     */
    class ScanDoneListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            binding.progressPanel.setVisibility(INVISIBLE);
            binding.btnInfo.setVisibility(VISIBLE);
        }
    }
}
