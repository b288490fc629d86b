/*
 * A square control-center tile that shows either an icon or a progress arc with a numeric
 * countdown, drawn over an optional themed background layer. setType and setImageResource post
 * their builders so they run after layout, when getWidth and getHeight give real sizes. Each
 * builder clears all children and re-adds the background layer at index 0, so it stays beneath the
 * new content. setCountListener starts a countdown that fades each number in and out and, at zero,
 * calls the listener and restarts the arc animation. stopAnimation and setBackgroundResource
 * switch the tile between two background resources, and route them through the themed layer when a
 * custom icon pack is active.
 */
package com.ralrefen.openlauncher.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.theme.ThemeConfig;
import com.huyanh.base.dao.BaseTypeface;
import com.huyanh.base.view.ImageViewExt;

import launcher.CountdownListener;
import core.AppPrefs;

import views.ProgressArcView;

import util.Logger;

public class CCItemDb extends RelativeLayout {
    public ProgressArcView animationView;
    private TextView countText;
    /**
     * Fade-out length in milliseconds; the fade-in in runCountdown uses the same value as a
     * literal.
     */
    private final int animDuration = 500;
    private int countdown;
    private CountdownListener callback;
    private int type = 0; // 0: icon, 1: progress view with background switching, 2: progress view
    private ThemeBackground backgroundView;
    /**
     * Stays -1 unless the XML attribute sets it; setBackgroundResource uses the themed idle
     * background only when this is 0 or more.
     */
    private int backgroundIndex = -1;

    public CCItemDb(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With no XML attributes, backgroundIndex keeps its -1 default.
        if (attrs != null) {
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.CCItemDb);
            setAttributes(styledAttributes);
            styledAttributes.recycle();
        }
        // Runs after the attributes are read, so the posted addBackgroundView sees the XML
        // background index.
        setupBackground();
    }

    /**
     * Recurses through the animation listener instead of a loop: each step sets the number, fades
     * it in over 500 ms, fades it out over animDuration, then decrements and calls itself.
     * Starting from 3, it shows 3, 2 and 1, about one second each, and then takes the zero branch
     * once. It relies on countText, which showCountText creates before the first call.
     */
    private void runCountdown() {
        if (countdown <= 0) {
            if (callback != null) {
                callback.onStart();
            }

            if (animationView != null) {
                animationView.countingDown = false;
                animationView.invalidate();
                // Loads the same animation resource that resetAnimation uses, so the arc ends the
                // countdown the way it does after a reset.
                Animation animation = AnimationUtils.loadAnimation(getContext(), 2130772073);
                animationView.startAnimation(animation);
            }

            if (type == 1) {
                // This goes through the overridden setBackgroundResource, so with a custom icon
                // pack it changes the themed layer rather than this view's own background.
                setBackgroundResource(2131231118);
            }
        } else {
            if (animationView != null) {
                animationView.countingDown = true;
                animationView.invalidate();
            }

            countText.setText(countdown + "");
            countText.animate().setDuration(500)
                    .alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // One listener serves both fades, so the final alpha tells them apart:
                            // at 1 a fade-in has just ended and the fade-out starts; otherwise the
                            // fade-out has ended and the next number begins.
                            if (countText.getAlpha() == 1) {
                                countText.animate().setDuration(animDuration).alpha(0).setListener(this).start();
                            } else {
                                countdown--;
                                runCountdown();
                            }
                        }
                    })
                    .start();
        }
    }

    /**
     * Only with a custom icon pack: this view's own background is cleared so that the
     * ThemeBackground child is what shows. Adding the child is posted because its layout size
     * comes from this view's measured width and height.
     */
    private void setupBackground() {
        if (IconPackManager.get().customIconPack()) {
            super.setBackground(null);
            backgroundView = new ThemeBackground(getContext());
            post(this::addBackgroundView);
        }
    }

    private void addBackgroundView() {
        // The size is fixed at the current width and height and is not updated if the tile is
        // resized later.
        RelativeLayout.LayoutParams backgroundLayoutParams = new RelativeLayout.LayoutParams(getWidth(), getHeight());
        backgroundView.setLayoutParams(backgroundLayoutParams);
        super.addView(backgroundView, 0);
        backgroundView.setBg(IconPackManager.get().themeConfig.cc.getBackground_11(backgroundIndex), false);
    }

    /**
     * Tinting applies only when the theme's icon_style is 0 and the icon is not one of the two
     * excluded resources. Three listed resources take the selected color and every other icon
     * takes the normal color.
     */
    private void showIcon(int icon) {
        ImageViewExt ivIcon = new ImageViewExt(getContext());
        ivIcon.setAdjustViewBounds(true);
        ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int padding = getResources().getDimensionPixelSize(2131166049);
        ivIcon.setPadding(padding, padding, padding, padding);
        if (icon != 2131231167 && icon != 2131231168 && IconPackManager.get().themeConfig.cc.icon_style == 0) {
            if (icon == 2131231152 ||
                    icon == 2131231174 ||
                    icon == 2131231156) {
                ivIcon.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color_select());
            } else {
                ivIcon.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
            }
        }
        RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(getWidth(), getHeight());
        ivIcon.setLayoutParams(iconLayoutParams);
        // removeAllViews also drops the background layer and any countdown text, so the background
        // is put back first, at index 0, to stay under the icon.
        super.removeAllViews();
        if (backgroundView != null) {
            super.addView(backgroundView, 0);
        }
        super.addView(ivIcon, iconLayoutParams);
        ivIcon.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(icon));
    }

    /**
     * Replaces all content with a fresh ProgressArcView sized to the tile; setWillNotDraw(false)
     * makes sure its onDraw is called.
     */
    private void showProgressView() {
        animationView = new ProgressArcView(getContext());
        animationView.setWillNotDraw(false);

        RelativeLayout.LayoutParams animationLayoutParams = new RelativeLayout.LayoutParams(getWidth(), getHeight());
        animationView.setLayoutParams(animationLayoutParams);
        super.removeAllViews();
        if (backgroundView != null) {
            super.addView(backgroundView, 0);
        }
        super.addView(animationView, animationLayoutParams);
        animationView.postInvalidate();
    }

    /**
     * Posted from setCountListener, so the size is known. The text box is the tile size divided by
     * 2.3, centered; a 230 px tile gives a 100 px box, and autosizing fits the number inside it.
     */
    private void showCountText() {
        if (animationView != null) {
            animationView.countingDown = true;
            animationView.invalidate();
        }

        // Removes any label from an earlier countdown so that repeated calls do not stack labels.
        removeView(countText);
        countText = new TextView(getContext());
        countText.setTextColor(Color.WHITE);
        countText.setAlpha(0);
        countText.setGravity(Gravity.CENTER);
        countText.setTypeface(BaseTypeface.STYLE.SF_Pro.getRegular());
        countText.setPadding(0, 0, 0, 6);
        LayoutParams textLayoutParams =
                new LayoutParams((int) (getWidth() / 2.3f),
                        (int) (getHeight() / 2.3f));
        textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        countText.setLayoutParams(textLayoutParams);
        addView(countText, textLayoutParams);
        // Text scales from 1 to 100 sp in steps of 1.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(countText, 1, 100, 1, TypedValue.COMPLEX_UNIT_SP);
        countdown = 3;
        runCountdown();
    }

    /**
     * EXACTLY returns the spec size, AT_MOST the larger of the spec size and the default, and
     * UNSPECIFIED or any other mode the default. For example, AT_MOST 300 with a default of 0
     * gives 300.
     */
    private int measureSize(int spec, int defaultSize) {
        int result;
        int specSize = MeasureSpec.getSize(spec);
        int specMode = MeasureSpec.getMode(spec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.max(specSize, defaultSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = defaultSize;
                break;
        }

        return result;
    }

    private void setAttributes(TypedArray styledAttributes) {
        if (styledAttributes.hasValue(R.styleable.CCItemDb_cc_background_index)) {
            backgroundIndex = styledAttributes.getInt(R.styleable.CCItemDb_cc_background_index, -1);
        }
    }

    /**
     * Does the same arc reset as the end of a countdown, but without calling the listener or
     * changing the background.
     */
    public void resetAnimation() {
        if (animationView != null) {
            animationView.countingDown = false;
            animationView.invalidate();
            Animation animation = AnimationUtils.loadAnimation(getContext(), 2130772073);
            animationView.startAnimation(animation);
        }
    }

    /**
     * super measures the children first; the height spec is then ignored and the measured height
     * is set to the width, so the tile is always square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int minimumWidth = getSuggestedMinimumWidth();
        int measuredWidth = measureSize(widthMeasureSpec, minimumWidth);

        setMeasuredDimension(measuredWidth, measuredWidth);
    }

    /**
     * Each call posts a new countdown from 3, so it runs after layout and uses the listener set
     * here.
     */
    public void setCountListener(CountdownListener callback) {
        this.callback = callback;
        post(this::showCountText);
    }

    /**
     * Also invalidates the arc child, which is a separate view with its own drawing.
     */
    @Override
    public void postInvalidate() {
        super.postInvalidate();
        if (animationView != null) {
            animationView.postInvalidate();
        }
    }

    /**
     * Clears the counting state, cancels and clears any running arc animation (failures are only
     * logged), and for type 1 puts back the background resource used while idle.
     */
    public void stopAnimation() {
        if (animationView != null) {
            animationView.countingDown = false;
            animationView.invalidate();
        }

        try {
            if (animationView != null) {
                if (animationView.getAnimation() != null) {
                    animationView.getAnimation().cancel();
                    animationView.getAnimation().reset();
                }
                animationView.clearAnimation();
            }
        } catch (Exception e) {
            Logger.logException("ccItemDbRecorder", e);
        }

        if (type == 1) {
            setBackgroundResource(2131231117);
        }
    }

    /**
     * With a custom icon pack, the idle resource draws the themed background for backgroundIndex,
     * and any other resource draws the theme's enabled background; both take effect only when the
     * layer exists and, for the idle resource, when the index is set. Without a pack, the idle
     * resource is replaced by the alternate one when that preference is on. The recursive call
     * ends at super, because the replacement id fails the first test.
     */
    @Override
    public void setBackgroundResource(int resid) {
        if (IconPackManager.get().customIconPack()) {
            if (resid == 2131231117) {
                if (backgroundIndex >= 0 && backgroundView != null) {
                    ThemeConfig.Background background = IconPackManager.get().themeConfig.cc.getBackground_11(backgroundIndex);
                    // When the theme background has style 0 and the alternate preference is on,
                    // the layer gets a fixed drawable instead of the theme's background.
                    if (background.background_style == 0 && AppPrefs.getInstance().isAltCcBackground()) {
                        backgroundView.setBackgroundResource(2131231055);
                    } else {
                        backgroundView.setBg(background, false);
                    }
                    return;
                }
            } else {
                if (backgroundView != null) {
                    backgroundView.setBg(IconPackManager.get().themeConfig.cc.getBackground_11_enable(), false);
                    return;
                }
            }
        } else {
            if (resid == 2131231117 && AppPrefs.getInstance().isAltCcBackground()) {
                setBackgroundResource(2131231055);
                return;
            }
        }
        super.setBackgroundResource(resid);
    }

    /**
     * type is checked when this is called, so setType must come first; the icon itself is built
     * after layout.
     */
    public void setImageResource(int resid) {
        if (type == 0) {
            post(() -> showIcon(resid));
        }
    }

    /**
     * Types 1 and 2 both build the progress view; type 0 builds nothing here, and its icon appears
     * only through setImageResource.
     */
    public void setType(int type) {
        this.type = type;
        if (type == 1 || type == 2) {
            post(this::showProgressView);
        }
    }
}
