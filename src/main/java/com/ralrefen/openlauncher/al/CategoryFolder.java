/*
 * Draws a category as a square blurred-color tile with a 2x2 grid of app icons and routes taps on
 * it. init sizes and adds the four icon views from preferences, using tablet values when the sw600
 * resource flag is set, and onMeasure and onLayout place them. setCategoryItem fills the slots:
 * the first three show the category's first three apps. The fourth shows the fourth app when there
 * are exactly four, or a combined icon from createIcon when there are more. Taps open the app in a
 * slot, long presses start a drag on Home.instance, and larger categories open through
 * OnCategoryFolderListener.
 */
package com.ralrefen.openlauncher.al;

import category.CategoryItem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.BlurViewColor;
import com.huyanh.base.view.ImageViewExt;

import utils.ItemDragHelper;
import core.BlurUtils;
import core.AppPrefs;

import util.BackgroundTasks;
import util.DisplayUtils;

public class CategoryFolder extends BlurViewColor {
    private ImageViewExt iconView1;
    private ImageViewExt iconView2;
    private ImageViewExt iconView3;
    private ImageViewExt iconView4;
    /**
     * Side of each icon slot in px, taken from preferences; on tablets it is the tablet size,
     * scaled by 0.8 when compact.
     */
    private int iconSize;
    /**
     * Gap around and between slots: the folder padding on phones, a fixed 12dp or 20dp on tablets.
     */
    private int iconPadding;
    private OnCategoryFolderListener listener;
    /**
     * Null until setCategoryItem is called; each icon handler checks it first.
     */
    private CategoryItem categoryItem;

    public CategoryFolder(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setCategoryItem skips any slot whose view is still null, so icons appear only after init has
     * created the views.
     */
    @Override
    public void init() {
        super.init();
        if (AppPrefs.getInstance().isFolderBackground()) {
            setBackgroundResource(R.drawable.bg_folder_light);
        }
        iconSize = AppPrefs.getInstance().getIconSize();
        iconPadding = AppPrefs.getInstance().getFolderPadding();

        if (getResources().getBoolean(R.bool.sw600)) {
            iconSize = AppPrefs.getInstance().getIconSizeTablet();
            if (AppPrefs.getInstance().isCompactFolder()) {
                // Compact tablet folders shrink icons: a tablet size of 100 becomes 80, with 12dp
                // gaps instead of 20dp.
                iconSize = (int) (iconSize * 0.8f);
                iconPadding = DisplayUtils.dpToPx(getContext(), 12);
            } else
                iconPadding = DisplayUtils.dpToPx(getContext(), 20);
        }

        iconView1 = new ImageViewExt(getContext());
        // Slots are added in order 1 to 4, and onLayout places them left to right, then top to
        // bottom.
        addView(iconView1, new FrameLayout.LayoutParams(iconSize, iconSize));

        iconView2 = new ImageViewExt(getContext());
        addView(iconView2, new FrameLayout.LayoutParams(iconSize, iconSize));

        iconView3 = new ImageViewExt(getContext());
        addView(iconView3, new FrameLayout.LayoutParams(iconSize, iconSize));

        iconView4 = new ImageViewExt(getContext());
        addView(iconView4, new FrameLayout.LayoutParams(iconSize, iconSize));

        iconView1.setOnClickListener(this::onIcon1Click);
        iconView1.setOnLongClickListener(this::onIcon1LongClick);
        iconView2.setOnClickListener(this::onIcon2Click);
        iconView2.setOnLongClickListener(this::onIcon2LongClick);
        iconView3.setOnClickListener(this::onIcon3Click);
        iconView3.setOnLongClickListener(this::onIcon3LongClick);
        iconView4.setOnClickListener(this::onIcon4Click);
        iconView4.setOnLongClickListener(this::onIcon4LongClick);
        // The tile's own click listener catches taps between or around the icons.
        setOnClickListener(this::onFolderClick);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Column x is padding + column × (size + padding): with padding 10 and size 60 the second
        // column spans 80 to 140, and rows the same way down from the tile's own top.
        iconView1.layout(iconPadding, iconPadding, iconPadding + iconSize, iconPadding + iconSize);
        iconView2.layout(iconPadding + iconSize + iconPadding, iconPadding, iconPadding + iconSize + iconPadding + iconSize, iconPadding + iconSize);
        iconView3.layout(iconPadding, iconPadding + iconSize + iconPadding, iconPadding + iconSize, iconPadding + iconSize + iconPadding + iconSize);
        iconView4.layout(iconPadding + iconSize + iconPadding, iconPadding + iconSize + iconPadding, iconPadding + iconSize + iconPadding + iconSize, iconPadding + iconSize + iconPadding + iconSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tablets size the tile to fit the grid exactly: padding 20 and icon 80 give 3×20 + 2×80 =
        // 220. Phones take half the screen width minus three folder paddings, independent of
        // iconSize: a screen 1080 wide with padding 10 gives 540 − 30 = 510.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getResources().getBoolean(R.bool.sw600)) {
            int size = iconPadding * 3 + iconSize * 2;
            setMeasuredDimension(size, size);
        } else {
            int size = Application.getInstance().getScreenWidth() / 2 - AppPrefs.getInstance().getFolderPadding() * 3;
            setMeasuredDimension(size, size);
        }
    }

    /**
     * Slots map to app indexes 0 to 3, and a slot with no app at its index ignores the tap.
     */
    private void onIcon1Click(View view) {
        if (categoryItem == null) return;
        if (categoryItem.getApps().size() > 0)
            BlurUtils.openApp(getContext(), categoryItem.getApps().get(0), iconView1);
    }

    /**
     * Drags a new app Item built from the first app, with FirstIconDragCallback for this folder.
     * Nothing happens when no Home instance exists, and it returns false in every case.
     */
    private boolean onIcon1LongClick(View view) {
        if (categoryItem == null) return false;
        if (categoryItem.getApps().size() > 0) {
            Item item = Item.newAppItem(categoryItem.getApps().get(0));
            Home home = Home.instance;
            if (home != null)
                ItemDragHelper.startDrag(home, iconView1, item, new FirstIconDragCallback(this), true, false);
        }
        return false;
    }

    private void onIcon2Click(View view) {
        if (categoryItem == null) return;
        if (categoryItem.getApps().size() > 1)
            BlurUtils.openApp(getContext(), categoryItem.getApps().get(1), iconView2);
    }

    private boolean onIcon2LongClick(View view) {
        if (categoryItem == null) return false;
        if (categoryItem.getApps().size() > 1) {
            Item item = Item.newAppItem(categoryItem.getApps().get(1));
            Home home = Home.instance;
            if (home != null)
                ItemDragHelper.startDrag(home, iconView2, item, new SecondIconDragCallback(this), true, false);
        }
        return false;
    }

    private void onIcon3Click(View view) {
        if (categoryItem == null) return;
        if (categoryItem.getApps().size() > 2)
            BlurUtils.openApp(getContext(), categoryItem.getApps().get(2), iconView3);
    }

    private boolean onIcon3LongClick(View view) {
        if (categoryItem == null) return false;
        if (categoryItem.getApps().size() > 2) {
            Item item = Item.newAppItem(categoryItem.getApps().get(2));
            Home home = Home.instance;
            if (home != null)
                ItemDragHelper.startDrag(home, iconView3, item, new ThirdIconDragCallback(this), true, false);
        }
        return false;
    }

    /**
     * With exactly four apps this slot opens the fourth app. With five or more it shows the
     * combined icon and opens the whole category through the listener.
     */
    private void onIcon4Click(View view) {
        if (categoryItem == null) return;
        if (categoryItem.getApps().size() > 3) {
            if (categoryItem.getApps().size() == 4) {
                BlurUtils.openApp(getContext(), categoryItem.getApps().get(3), iconView4);
            } else {
                if (listener != null) {
                    listener.onCategoryFolderClick(this, categoryItem);
                }
            }
        }
    }

    /**
     * Drags only when there are exactly four apps; with more, the slot stands for the rest of the
     * category and has no single app to drag.
     */
    private boolean onIcon4LongClick(View view) {
        if (categoryItem == null) return false;
        if (categoryItem.getApps().size() == 4) {
            Item item = Item.newAppItem(categoryItem.getApps().get(3));
            Home home = Home.instance;
            if (home != null)
                ItemDragHelper.startDrag(home, iconView4, item, new FourthIconDragCallback(this), true, false);
        }
        return false;
    }

    /**
     * Taps on the tile outside the icons open the category only when it holds more than four apps.
     */
    private void onFolderClick(View view) {
        if (categoryItem.getApps().size() > 4) {
            if (listener != null) {
                listener.onCategoryFolderClick(this, categoryItem);
            }
        }
    }

    public void setCategoryFolderListener(OnCategoryFolderListener listener) {
        this.listener = listener;
    }

    /**
     * Slots beyond the app count are cleared so a reused tile keeps no icons from a previous
     * category. Icon loads report through the setIconNAsync methods, which post to the slot view
     * so each drawable is applied on the UI thread whatever thread calls back. Any exception is
     * swallowed and can leave the slots partly updated.
     */
    public void setCategoryItem(CategoryItem categoryItem) {
        this.categoryItem = categoryItem;

        try {
            if (iconView1 != null) {
                if (categoryItem.getApps().size() > 0)
                    categoryItem.getApps().get(0).loadIconApp(this::setIcon1Async);
                else iconView1.setImageDrawable(null);
            }
            if (iconView2 != null) {
                if (categoryItem.getApps().size() > 1) categoryItem.getApps().get(1).loadIconApp(this::setIcon2Async);
                else iconView2.setImageDrawable(null);
            }
            if (iconView3 != null) {
                if (categoryItem.getApps().size() > 2) categoryItem.getApps().get(2).loadIconApp(this::setIcon3Async);
                else iconView3.setImageDrawable(null);
            }
            if (iconView4 != null) {
                if (categoryItem.getApps().size() > 3) {
                    if (categoryItem.getApps().size() == 4) {
                        categoryItem.getApps().get(3).loadIconApp(this::setIcon4Async);
                    } else {
                        BackgroundTasks.execute(() -> loadIcon4Async(categoryItem));
                    }
                } else iconView4.setImageDrawable(null);
            }
        } catch (Exception ignored) {
        }
    }

    // Builds the combined icon off the UI thread, then shows it in the fourth slot
    private void loadIcon4Async(CategoryItem categoryItem) {
        Drawable drawable = categoryItem.createIcon();
        iconView4.post(() -> setIcon4Drawable(drawable));
    }

    private void setIcon1Async(Drawable drawable) {
        iconView1.post(() -> setIcon1(drawable));
    }

    private void setIcon2Async(Drawable drawable) {
        iconView2.post(() -> setIcon2(drawable));
    }

    private void setIcon3Async(Drawable drawable) {
        iconView3.post(() -> setIcon3(drawable));
    }

    private void setIcon4Async(Drawable drawable) {
        iconView4.post(() -> setIcon4(drawable));
    }

    /**
     * Unlike setIcon1 to setIcon4, this keeps the combined icon's own bounds.
     */
    private void setIcon4Drawable(Drawable drawable) {
        iconView4.setImageDrawable(drawable);
    }

    /**
     * Bounds come from the phone icon size preference on every device type.
     */
    private void setIcon1(Drawable drawable) {
        drawable.setBounds(0, 0, AppPrefs.getInstance().getIconSize(), AppPrefs.getInstance().getIconSize());
        iconView1.setImageDrawable(drawable);
    }

    private void setIcon2(Drawable drawable) {
        drawable.setBounds(0, 0, AppPrefs.getInstance().getIconSize(), AppPrefs.getInstance().getIconSize());
        iconView2.setImageDrawable(drawable);
    }

    private void setIcon3(Drawable drawable) {
        drawable.setBounds(0, 0, AppPrefs.getInstance().getIconSize(), AppPrefs.getInstance().getIconSize());
        iconView3.setImageDrawable(drawable);
    }

    private void setIcon4(Drawable drawable) {
        drawable.setBounds(0, 0, AppPrefs.getInstance().getIconSize(), AppPrefs.getInstance().getIconSize());
        iconView4.setImageDrawable(drawable);
    }

    /**
     * Implemented by the owner to open a category whose apps don't fit in the four slots; v is the
     * tapped tile.
     */
    public interface OnCategoryFolderListener {
        void onCategoryFolderClick(View v, CategoryItem categoryItem);
    }
}
