/*
 * A wallpaper preview card with a lock-screen image, a home-screen image, styled header text and
 * two buttons, built from an inflated view binding. setWallpaperPreview shows a bitmap directly
 * and blurs a downscaled copy on a background task for the home image. setWallpaperDBItem loads
 * the lock image with Glide and the home bitmap on a background task, and drops that bitmap if
 * another item was set in the meantime. An item id of -1 switches the card to its empty state.
 */
package com.ralrefen.openlauncher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huyanh.base.dao.BaseTypeface;

import blur.BlurBuilder;

import util.BackgroundTasks;

import databinding.DemoWallpaperNewBinding;

public class DemoWallpaperNew extends FrameLayout {
    private DemoWallpaperNewBinding binding;
    private WallpaperNewItem wallpaperItem;

    public DemoWallpaperNew(@NonNull Context context) {
        super(context);
        initViews();
    }

    public DemoWallpaperNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, then added to fill this frame.
        binding = DemoWallpaperNewBinding.inflate(inflater);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        addView(binding.getRoot(), params);
    }

    @SuppressLint("NewApi")
    private void blurBitmap(Bitmap image) {
        // Runs on a background task with blur radius 25 and output at a quarter of each side, so
        // 1080x1920 becomes 270x480. The result is posted back because the image view must be
        // updated on the UI thread.
        final Bitmap blurredBitmap = BlurBuilder.blur(getContext(), image, 25f, image.getWidth() / 4, image.getHeight() / 4);
        binding.ivHome.post(() -> setBlurredImage(blurredBitmap));
    }

    private void setBlurredImage(Bitmap bitmap) {
        binding.ivHome.setImageBitmap(bitmap);
    }

    public void setWallpaperPreview(Bitmap bitmap, boolean showWallpaper) {
        binding.ivLockScreen.setImageBitmap(bitmap);
        // The blur runs off the UI thread; the lock image is shown at once.
        BackgroundTasks.execute(() -> blurBitmap(bitmap));
    }

    /**
     * Both header lines get the same typeface and color.
     */
    public void applyHeaderStyle(int headerColor, int headerTypefacePosition, int headerTypefaceInt) {
        binding.tvHeaderTop.setTypeface(BaseTypeface.getTypeface(headerTypefacePosition, headerTypefaceInt));
        binding.tvHeaderBottom.setTypeface(BaseTypeface.getTypeface(headerTypefacePosition, headerTypefaceInt));
        binding.tvHeaderTop.setTextColor(headerColor);
        binding.tvHeaderBottom.setTextColor(headerColor);
    }

    public interface Listener {
        void onFirstClick();

        void onSecondClick();
    }

    /**
     * Either click reaches the listener given here; a null listener is allowed, because both
     * dispatch methods check it.
     */
    public void setDemoWallpaperNewListener(Listener listener) {
        binding.btnFirst.setOnClickListener(v -> dispatchFirstClick(listener, v));
        binding.btnSecond.setOnClickListener(v -> dispatchSecondClick(listener, v));
    }

    private static void dispatchSecondClick(Listener listener, View v) {
        if (listener != null) {
            listener.onSecondClick();
        }
    }

    private static void dispatchFirstClick(Listener listener, View v) {
        if (listener != null) {
            listener.onFirstClick();
        }
    }

    public void setWallpaperDBItem(WallpaperNewItem wallpaperItem) {
        this.wallpaperItem = wallpaperItem;
        // Id -1 marks an empty slot: images are cleared and the preview, details and actions are
        // hidden.
        if (wallpaperItem.getId() != -1) {
            Glide.with(this)
                    .load(wallpaperItem.getLsPath())
                    // The preview file changes under the same path, so it is not cached.
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.ivLockScreen);


            // The home bitmap is read off the UI thread and delivered by loadHomeBitmap.
            BackgroundTasks.execute(() -> loadHomeBitmap(wallpaperItem));

            binding.previewContainer.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);

            applyHeaderStyle(wallpaperItem.getHeaderColor(),
                    wallpaperItem.getHeaderTypefacePosition(),
                    wallpaperItem.getHeaderTypefaceInt());
            binding.itemDetails.setVisibility(VISIBLE);
            binding.itemActions.setVisibility(VISIBLE);
        } else {
            binding.ivLockScreen.setImageDrawable(null);
            binding.ivHome.setImageDrawable(null);

            binding.previewContainer.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.itemDetails.setVisibility(GONE);
            binding.itemActions.setVisibility(GONE);
        }
    }

    private void loadHomeBitmap(WallpaperNewItem wallpaperItem) {
        // Uses the application instance as the context, since this runs on a background task.
        Bitmap bitmap = wallpaperItem.getHomeBitmap(Application.getInstance());
        // Dropped when another item was set meanwhile.
        binding.ivHome.post(() -> {
            if (this.wallpaperItem == wallpaperItem) showHomeBitmap(bitmap);
        });
    }

    private void showHomeBitmap(Bitmap bitmap) {
        binding.ivHome.setImageBitmap(bitmap);
    }


}
