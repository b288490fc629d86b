/*
 * Runs a full-screen overlay panel listing active notifications over the wallpaper, with blur
 * views, status icons, two hold-to-activate corner buttons and a wallpaper-picking edit mode. The
 * constructor builds everything and stores window layout params; showAndRun adds the view to the
 * window manager, then finishHide parks it one screen height above, GONE, and starts the blur
 * rebuild on a background task. setPanelVisible slides the panel in or out and, once shown,
 * reloads notifications off the UI thread. A pre-draw listener pushes the static blurred bitmap
 * into every blur view it finds while blurEnabled holds; dispatchTouchEvent handles pull gestures
 * and onSwipeTouch the upward drag.
 */
package app.home;

import events.PanelEvents;

import notifications.adapter.WallpaperPagerAdapter;
import notifications.adapter.NotificationListener;
import notifications.adapter.NotificationAdapter;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaper;
import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.util.WrapContentLinearLayoutManager;
import com.ralrefen.openlauncher.widget.BlurViewNotification;

import core.WallpaperHelper;
import core.WallpaperChangeListener;
import core.NotificationItemDecoration;
import core.NotificationAccess;
import core.NotificationTouchCallback;
import core.BlurUtils;
import core.WallpaperLoader;
import core.AppPrefs;
import core.FingerprintLock;

import listener.LockScreenListener;
import listener.MediaController;
import listener.Callback;

import java.util.ArrayList;
import java.util.List;

import util.Logger;
import util.BackgroundTasks;
import util.DisplayUtils;

import animator.BulkItemAnimator;
import animator.SingleItemAnimator;

import databinding.NotificationPanelBinding;

public class NotificationPanelView extends FrameLayout {
    /**
     * Inflated once in initViews; every other method reaches its views through this binding, so
     * nothing here may run before the constructor finishes.
     */
    NotificationPanelBinding binding;
    /**
     * Set once a pull gesture in dispatchTouchEvent crosses its threshold, so the clear or expand
     * action fires only once per gesture; reset on ACTION_UP or ACTION_CANCEL.
     */
    private boolean dragging = false;
    /**
     * Raw screen X at ACTION_DOWN; together with dragStartY it measures finger travel, and the
     * long-press task is cancelled once either axis reaches 36 pixels.
     */
    private float dragStartX;
    /**
     * Reset to 0 on up or cancel; the move handler treats 0 as unset and re-anchors to the current
     * finger position before measuring a pull.
     */
    private float dragStartY = 0.0f;
    /**
     * Gates the pre-draw blur refresh. onSwipeTouch clears it as soon as the panel is dragged, and
     * setPanelVisible(false) sets it again when hiding starts.
     */
    private boolean blurEnabled = true;
    /**
     * Static, so every instance shares it. createBlurBackground writes it from a background
     * thread; the pre-draw listener and applyWallpaperBitmap read it on the UI thread. While it is
     * null the pre-draw refresh is skipped.
     */
    private static Bitmap blurredBackground = null;
    /**
     * Its items list is replaced by updateNotifications and emptied in place by
     * clearNotifications.
     */
    public NotificationAdapter notificationAdapter = null;
    /**
     * Kept as a field so dispatchTouchEvent can check that the first row is fully visible, meaning
     * the list sits at its top, before a pull gesture may start.
     */
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Registered in onAttachedToWindow and removed in onDetachedFromWindow. Before each frame,
     * when blur is enabled, the panel is shown and a blurred bitmap exists, it walks the children
     * through getListBlur and hands the bitmap to each blur view.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override public boolean onPreDraw() {
            if (blurEnabled && isShown() && blurredBackground != null) {
                for (BlurViewNotification blurViewNotification : getListBlur()) {
                    blurViewNotification.updateBlur(true, blurredBackground);
                }
            }
            // Returning true lets the frame draw; false would skip drawing it.
            return true;
        }
    };
    /**
     * Posted by dispatchTouchEvent on ACTION_DOWN with the system long-press timeout when the
     * lock-screen extension is visible; removed on up, cancel, a move of 36 pixels on either axis,
     * or any touch on the two corner buttons.
     */
    private Runnable longClickTask = new LongClickRunnable(this);
    /**
     * Shared by both corner buttons: ACTION_DOWN stores the pressed button's animator here so the
     * following ACTION_UP or ACTION_CANCEL cancels the same one. Only the latest press is tracked.
     */
    private ViewPropertyAnimator touchAnimator;
    /**
     * Feeds the wallpaper pager shown in edit mode; its own listener reloads it and reattaches it
     * to the pager after a deletion.
     */
    WallpaperPagerAdapter wallpaperAdapter;
    /** Told when the fingerprint check unlocks; the overlay service hides the panel. */
    public UnlockListener unlockListener;

    public interface UnlockListener {
        void unLock();
    }
    /**
     * Looked up in initViews; removeFromWindow sets it to null after removing the view, and
     * removeFromWindow and showAndRun look it up again when it is null.
     */
    private WindowManager windowManager;
    /**
     * Raw Y at ACTION_DOWN in onSwipeTouch; the panel follows the finger by the difference from
     * this point.
     */
    private float swipeStartY;

    /**
     * Goes through postImmersiveMode, which posts again, so the flags are applied two
     * message-queue turns later rather than from inside the focus or system UI callback that asked
     * for them.
     */
    private void requestImmersiveMode() {
        post(this::postImmersiveMode);
    }

    /**
     * Leaves edit mode: the content layout animates back to full scale, zero offset and full
     * opacity while the edit layout fades out and then turns GONE. GONE matters because
     * dispatchTouchEvent and onSwipeTouch test editLayout visibility. When hidePanel is true the
     * panel hides after the content animation ends.
     */
    private void animateReveal(boolean hidePanel) {
        binding.contentLayout.animate().scaleX(1f).scaleY(1f).translationY(0f).alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (hidePanel) {
                            setPanelVisible(false);
                        }
                    }
                }).start();
        binding.editLayout.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.editLayout.setVisibility(View.GONE);
            }
        }).start();
    }

    /**
     * Slides the edit bottom bar down by its own height and marks it GONE; prepareCustomize undoes
     * both. When revealAfter is true it continues into animateReveal with true, so the panel hides
     * as well.
     */
    final void animateBottomOut(boolean revealAfter) {
        binding.editBottomBar.animate().translationY(binding.editBottomBar.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.editBottomBar.setVisibility(View.GONE);
                        if (revealAfter) {
                            animateReveal(revealAfter);
                        }
                    }
                }).start();
    }

    /** Brings back the edit bar that animateBottomOut leaves GONE, before edit mode opens. */
    void prepareCustomize() {
        binding.editBottomBar.setTranslationY(0f);
        binding.editBottomBar.setVisibility(View.VISIBLE);
    }

    private void initPlaceholder() {
    }

    /**
     * The swipe area shares onSwipeTouch with the panel's own onTouchEvent, so dragging either one
     * moves the panel; the handler's true return keeps the rest of the gesture coming.
     */
    private void setupTouchListener() {
        binding.swipeArea.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                return onSwipeTouch(event);
            }
        });
    }

    /**
     * Chooses the bulk animator for whole-list changes, with a doubled add duration, and the
     * single-item animator otherwise, with all four durations at the base value; with a base of
     * 200 ms, a bulk add runs 400 ms. The animator is replaced only when the current one is of the
     * other type, so repeated calls do not swap it mid-animation.
     */
    private void applyItemAnimator(boolean add) {
        if (add) {
            if (!(binding.recyclerView.getItemAnimator() instanceof BulkItemAnimator)) {
                binding.recyclerView.setItemAnimator(new BulkItemAnimator());
                binding.recyclerView.getItemAnimator().setAddDuration(NotificationAdapter.ANIMATION_DURATION * 2L);
                binding.recyclerView.getItemAnimator().setRemoveDuration(NotificationAdapter.ANIMATION_DURATION);
                binding.recyclerView.getItemAnimator().setMoveDuration(NotificationAdapter.ANIMATION_DURATION);
                binding.recyclerView.getItemAnimator().setChangeDuration(NotificationAdapter.ANIMATION_DURATION);
            }
        } else {
            if (!(binding.recyclerView.getItemAnimator() instanceof SingleItemAnimator)) {
                binding.recyclerView.setItemAnimator(new SingleItemAnimator());
                binding.recyclerView.getItemAnimator().setAddDuration(NotificationAdapter.ANIMATION_DURATION);
                binding.recyclerView.getItemAnimator().setRemoveDuration(NotificationAdapter.ANIMATION_DURATION);
                binding.recyclerView.getItemAnimator().setMoveDuration(NotificationAdapter.ANIMATION_DURATION);
                binding.recyclerView.getItemAnimator().setChangeDuration(NotificationAdapter.ANIMATION_DURATION);
            }
        }
    }

    /**
     * All setup happens in initViews, so the view is fully wired but not yet in any window when
     * this returns.
     */
    public NotificationPanelView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Order of setup: window service, binding, themed buttons, notification adapter and list,
     * button handlers, window layout params, wallpaper pager, lock-screen extension listener,
     * status margins, settings refresh. The layout params set here are the ones showAndRun later
     * passes to addView.
     */
    private void initViews() {
        windowManager = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        binding = NotificationPanelBinding.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // The inflated layout fills this frame in both directions.
        addView(binding.getRoot(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Dark buttons switch only the access button background here; the corner button icons are
        // handled below.
        if (AppPrefs.get().isDarkButtons()) {
            binding.notificationAccessButton.setBackgroundResource(2131231977);
        }
        // A custom icon pack takes precedence over the dark-button preference for the two corner
        // button icons.
        if (IconPackManager.get().customIconPack()) {
            binding.leftButton.setImageDrawable(IconPackManager.get().themeConfig.notification.getIc1(2131232012));
            binding.cameraButton.setImageDrawable(IconPackManager.get().themeConfig.notification.getIc1(2131232009));
        } else {
            if (AppPrefs.get().isDarkButtons()) {
                binding.leftButton.setImageResource(2131232013);
                binding.cameraButton.setImageResource(2131232010);
            }
        }

        // The height is cast to float before dividing, so the ratio keeps its fraction: 2400 by
        // 960 gives 2.5 and counts as tall, while 2400 by 1080 gives about 2.22 and does not.
        boolean isTallScreen =
                (float) Application.getInstance().getScreenHeight() / Application.getInstance().getScreenWidth() >= 2.5f;
        if (isTallScreen) {
            // The first dimension becomes the outer margin of both buttons and the second becomes
            // their width and height.
            int margin = getResources().getDimensionPixelSize(2131167041);
            int buttonSize = getResources().getDimensionPixelSize(2131167042);
            // The cast requires both buttons to sit in a RelativeLayout; a different parent would
            // throw here.
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) binding.leftButton.getLayoutParams();
            layoutParams.leftMargin = margin;
            layoutParams.width = buttonSize;
            layoutParams.height = buttonSize;
            binding.leftButton.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.cameraButton.getLayoutParams();
            layoutParams.rightMargin = margin;
            layoutParams.width = buttonSize;
            layoutParams.height = buttonSize;
            binding.cameraButton.setLayoutParams(layoutParams);
        }
        // Builds the main list adapter; its listener opens per-app notification settings, fires
        // notification content intents and switches the item animator when the data changes.
        notificationAdapter =
                new NotificationAdapter(getContext(), new NotificationListener() {
                    @Override public void onSettingsClick(StatusBarNotification sbn) {
                        Intent intent = new Intent();
                        // From Android O the public settings action and package extra are used;
                        // older releases take the action string with package and uid extras
                        // instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, sbn.getPackageName());
                        } else {
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", sbn.getPackageName());
                            intent.putExtra("app_uid", sbn.getUserId());
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Starting only when some activity resolves the intent avoids an
                        // ActivityNotFoundException; the panel hides either way.
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            getContext().startActivity(intent);
                        }
                        setPanelVisible(false);
                    }

                    // Sends the notification's content intent when there is one, then hides the
                    // panel and cancels the notification by key. An exception from send or from a
                    // null service skips the steps after it and is only logged.
                    @Override public void onNotificationClick(StatusBarNotification sbn) {
                        try {
                            if (sbn.getNotification().contentIntent != null) {
                                // From Android 14 the options bundle explicitly allows the pending
                                // intent to start an activity from the background.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    Bundle bundle =
                                            ActivityOptions.makeBasic()
                                                    .setPendingIntentBackgroundActivityStartMode(
                                                            ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                                                    .toBundle();
                                    sbn.getNotification().contentIntent.send(bundle);
                                } else {
                                    sbn.getNotification().contentIntent.send();
                                }
                            }
                            setPanelVisible(false);
                            NotificationServiceCustom.myService.cancelNotification(sbn.getKey());
                        } catch (Exception e) {
                            Logger.logException("send pending intent", e);
                        }
                    }

                    // Any adapter data change goes back to the single-item animator.
                    @Override public void onChanged() {
                        applyItemAnimator(false);
                    }
                }, true);
        // Media position updates from the adapter are forwarded to the lock-screen extension view.
        notificationAdapter.setMediaController(new MediaController() {
            @Override public void onUpdate(int position) {
                binding.lockScreenExt.updateMedia(position);
            }
        });
        layoutManager = new WrapContentLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(notificationAdapter);
        // Starts with the single-item animator but with the doubled add duration; a later
        // applyItemAnimator(false) keeps this one, because the type already matches.
        binding.recyclerView.setItemAnimator(new SingleItemAnimator());
        binding.recyclerView.getItemAnimator().setAddDuration(NotificationAdapter.ANIMATION_DURATION * 2L);
        binding.recyclerView.getItemAnimator().setRemoveDuration(NotificationAdapter.ANIMATION_DURATION);
        binding.recyclerView.getItemAnimator().setMoveDuration(NotificationAdapter.ANIMATION_DURATION);
        binding.recyclerView.getItemAnimator().setChangeDuration(NotificationAdapter.ANIMATION_DURATION);

        // Attaches the adapter's touch callback, which handles swipe and drag gestures on rows.
        NotificationTouchCallback callback = new NotificationTouchCallback(notificationAdapter);
        new ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerView);

        // Row spacing comes from the custom theme's top and bottom margins, or from context
        // defaults otherwise.
        if (IconPackManager.get().customIconPack()) {
            binding.recyclerView.addItemDecoration(new NotificationItemDecoration(
                    IconPackManager.get().themeConfig.notification.getItem_margin_top(),
                    IconPackManager.get().themeConfig.notification.getItem_margin_bottom()));
        } else {
            binding.recyclerView.addItemDecoration(new NotificationItemDecoration(getContext()));
        }

        initPlaceholder();

        setupTouchListener();

        // Hold to activate: ACTION_DOWN scales the button to 1.1 over 240 ms, and the action runs
        // only if that animation ends, meaning the finger stayed down that long. The handler
        // returns true, so the button receives every event of the gesture.
        binding.leftButton.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the button drops the panel's pending long-press task so holding the
                // button does not also trigger it.
                removeCallbacks(longClickTask);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchAnimator = binding.leftButton.animate();
                        touchAnimator
                                .scaleX(1.1f).scaleY(1.1f).setDuration(240)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override public void onAnimationStart(Animator animation) {
                                    }

                                    // Runs once the hold completes: optional toast, a 60 ms
                                    // vibration, scale back to 1.0 over 120 ms, then the wallpaper
                                    // state check that toggles it.
                                    @Override public void onAnimationEnd(Animator animation) {
                                        if (AppPrefs.get().showActionToast()) {
                                            Toast.makeText(getContext(),
                                                    getContext().getString(2132017783),
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                        DisplayUtils.vibrate(getContext(), 60);
                                        touchAnimator
                                                .setListener(null)
                                                .scaleX(1.0f)
                                                .scaleY(1.0f)
                                                .setDuration(120)
                                                .start();
                                        // checkState reports the state through a callback; posting
                                        // updateIcon moves the icon change onto the UI thread. A
                                        // dark result disables the effect and shows one icon,
                                        // otherwise it enables it and shows the other.
                                        WallpaperHelper.checkState(
                                                getContext(),
                                                new WallpaperChangeListener() {
                                                    private void updateIcon(boolean isDark) {
                                                        if (isDark) {
                                                            WallpaperHelper.disable(getContext());
                                                            binding.leftButton.setImageDrawable(
                                                                    IconPackManager.get().themeConfig.notification.getIc1(
                                                                            2131232012));
                                                        } else {
                                                            WallpaperHelper.enable(getContext());
                                                            binding.leftButton.setImageDrawable(
                                                                    IconPackManager.get().themeConfig.notification.getIc1(
                                                                            2131232014));
                                                        }
                                                    }

                                                    @Override
                                                    public void onStateChecked(boolean isDark) {
                                                        post(() -> updateIcon(isDark));
                                                    }
                                                });
                                    }

                                    @Override public void onAnimationCancel(Animator animation) {
                                    }

                                    @Override public void onAnimationRepeat(Animator animation) {
                                    }
                                })
                                .start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A cancel-only listener is attached and the animation cancelled, so
                        // releasing before the 240 ms scale-up ends shows the hold hint when that
                        // preference is on.
                        touchAnimator
                                .setListener(
                                        new Animator.AnimatorListener() {
                                            @Override public void onAnimationStart(Animator animation) {
                                            }

                                            @Override public void onAnimationEnd(Animator animation) {
                                            }

                                            @Override public void onAnimationCancel(Animator animation) {
                                                if (AppPrefs.get().showHoldHintToast()) {
                                                    Toast.makeText(getContext(),
                                                            getContext().getString(2132017783),
                                                            Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override public void onAnimationRepeat(Animator animation) {
                                            }
                                        })
                                .cancel();
                        // With the listener cleared, the button springs back to normal size over
                        // 120 ms whether or not the action ran.
                        touchAnimator
                                .setListener(null)
                                .scaleX(1.0f)
                                .scaleY(1.0f)
                                .setDuration(120)
                                .start();
                        break;
                }
                return true;
            }
        });
        // Same hold-to-activate pattern as the left button, ending in a camera launch instead of a
        // wallpaper toggle.
        binding.cameraButton.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                removeCallbacks(longClickTask);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchAnimator = binding.cameraButton.animate();
                        touchAnimator
                                .scaleX(1.1f)
                                .scaleY(1.1f)
                                .setDuration(240)
                                .setListener(
                                        new Animator.AnimatorListener() {
                                            @Override public void onAnimationStart(Animator animation) {
                                            }

                                            // Without camera permission it asks for it through the
                                            // home activity with request code 1255 and hides the
                                            // panel; with permission it opens the still-image
                                            // camera if one resolves, otherwise shows a toast. Any
                                            // exception is logged.
                                            @Override public void onAnimationEnd(Animator animation) {
                                                try {
                                                    if (AppPrefs.get().showActionToast()) {
                                                        Toast.makeText(getContext(),
                                                                getContext().getString(2132017782),
                                                                Toast.LENGTH_SHORT).show();
                                                    }
                                                    DisplayUtils.vibrate(getContext(), 60);
                                                    touchAnimator
                                                            .setListener(null)
                                                            .scaleX(1.0f)
                                                            .scaleY(1.0f)
                                                            .setDuration(120)
                                                            .start();
                                                    if (ContextCompat.checkSelfPermission(
                                                            getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                                        // Without a home activity no permission request can
                                                        // be made, so it returns and the panel stays shown.
                                                        if (Home.instance == null) return;
                                                        ActivityCompat.requestPermissions(Home.instance,
                                                                new String[]{Manifest.permission.CAMERA}, 1255);
                                                        setPanelVisible(false);
                                                    } else {
                                                        Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
                                                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                                                            setPanelVisible(false);
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            getContext().startActivity(intent);
                                                        } else {
                                                            Toast.makeText(getContext(),
                                                                    getContext().getString(2132017781),
                                                                    Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    Logger.logException("onAnimationEnd", e);
                                                }
                                            }

                                            @Override public void onAnimationCancel(Animator animation) {
                                            }

                                            @Override public void onAnimationRepeat(Animator animation) {
                                            }
                                        })
                                .start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        touchAnimator
                                .setListener(
                                        new Animator.AnimatorListener() {
                                            @Override public void onAnimationStart(Animator animation) {
                                            }

                                            @Override public void onAnimationEnd(Animator animation) {
                                            }

                                            @Override public void onAnimationCancel(Animator animation) {
                                                if (AppPrefs.get().showHoldHintToast()) {
                                                    Toast.makeText(getContext(),
                                                            getContext().getString(2132017782),
                                                            Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override public void onAnimationRepeat(Animator animation) {
                                            }
                                        })
                                .cancel();
                        touchAnimator
                                .setListener(null)
                                .scaleX(1.0f)
                                .scaleY(1.0f)
                                .setDuration(120)
                                .start();
                        break;
                }
                return true;
            }
        });
        // The panel hides first, then the home activity, if present, handles the quick action.
        binding.quickActionButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        setPanelVisible(false);
                        if (Home.instance != null) Home.instance.onQuickAction();
                    }
                });
        binding.notificationAccessButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                setPanelVisible(false);
                NotificationAccess.requestAccess(getContext());
            }
        });
        // Full-screen translucent window laid out over the whole screen. From Android O the
        // application overlay type is used, since the phone type is not accepted for apps there;
        // both need the overlay permission.
        WindowManager.LayoutParams layoutParams = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSLUCENT)
                : new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSLUCENT);

        // From Android P the window may extend into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Stored as the view's own params so showAndRun can hand them to addView through
        // getLayoutParams.
        setLayoutParams(layoutParams);
        // Whenever the system bars change visibility, immersive mode is requested again.
        setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override public void onSystemUiVisibilityChange(int visibility) {
                requestImmersiveMode();
            }
        });
        wallpaperAdapter =
                new WallpaperPagerAdapter(
                        getContext(),
                        new WallpaperPagerAdapter.WallpaperListener() {
                            // The index is taken before the item leaves the database. Deleting the
                            // active wallpaper (status 1) promotes the first remaining one and
                            // rebuilds the blur. The adapter is reloaded, reattached to the pager
                            // and moved one page back, so deleting index 2 of 4 lands on index 1.
                            @Override public void onWallpaperDeleted(WallpaperNewItem item) {
                                List<WallpaperNewItem> items = wallpaperAdapter.getItems();
                                int index = items.indexOf(item);
                                Application.get().getDatabase().deleteWallpaper(item);
                                if (item.getStatus() == 1) {
                                    if (!Application.get().getDatabase().getWallpapers().isEmpty())
                                        Application.get().getDatabase().setWallpaperStatus(Application.get().getDatabase().getWallpapers().get(0), 1);
                                    scheduleBlurBackground();
                                }
                                wallpaperAdapter.reload();
                                wallpaperAdapter.notifyDataSetChanged();
                                // Setting the adapter again makes the pager rebuild its pages from
                                // the reloaded list; the indicator is then rebound to match.
                                binding.wallpaperPager.setAdapter(wallpaperAdapter);
                                binding.wallpaperPager.setCurrentItem(index - 1);
                                binding.pagerIndicator.setViewPager(binding.wallpaperPager);
                                // With none left, edit mode is left and the default background shows.
                                if (wallpaperAdapter.getItems().isEmpty()) animateReveal(false);
                            }

                            // A null item opens the wallpaper settings screen with the addNew
                            // extra and hides the panel through animateReveal(true). Otherwise the
                            // chosen wallpaper becomes the only active one, the blur is rebuilt,
                            // and edit mode ends.
                            @Override public void onWallpaperSelected(WallpaperNewItem item) {
                                if (item == null) {
                                    Intent intent =
                                            new Intent(getContext(), SettingsWallpaper.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("addNew", true);
                                    getContext().startActivity(intent);
                                    animateReveal(true);
                                } else {
                                    // Clearing every stored status 1 first keeps at most one
                                    // wallpaper active after the selection.
                                    for (WallpaperNewItem dbItem :
                                            Application.get().getDatabase().getWallpapers()) {
                                        if (dbItem.getStatus() == 1) {
                                            dbItem.setStatus(0);
                                            Application.get()
                                                    .getDatabase()
                                                    .setWallpaperStatus(dbItem, 0);
                                        }
                                    }

                                    item.setStatus(1);
                                    Application.get().getDatabase().setWallpaperStatus(item, 1);
                                    scheduleBlurBackground();
                                    animateReveal(false);
                                }
                            }
                        });
        binding.wallpaperPager.setAdapter(wallpaperAdapter);
        // With 68 dp padding on each side and no clipping to padding, neighbouring wallpaper pages
        // show at the edges, 32 dp apart.
        binding.wallpaperPager.setClipToPadding(false);
        binding.wallpaperPager.setPadding(DisplayUtils.dpToPx(getContext(), 68), 0,
                DisplayUtils.dpToPx(getContext(), 68), 0);
        binding.wallpaperPager.setPageMargin(DisplayUtils.dpToPx(getContext(), 32));
        binding.pagerIndicator.setViewPager(binding.wallpaperPager);

        // Handles the lock-screen extension with the same settings and notification actions as the
        // main list, except that errors log only their message.
        binding.lockScreenExt.setLockScreenExtListener(new LockScreenListener() {
            @Override public void onSettingsClick(StatusBarNotification sbn) {
                Intent intent = new Intent();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, sbn.getPackageName());
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", sbn.getPackageName());
                    intent.putExtra("app_uid", sbn.getUserId());
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    getContext().startActivity(intent);
                }
                setPanelVisible(false);
            }

            @Override public void onNotificationClick(StatusBarNotification sbn) {
                try {
                    if (sbn.getNotification().contentIntent != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            Bundle bundle =
                                    ActivityOptions.makeBasic()
                                            .setPendingIntentBackgroundActivityStartMode(
                                                    ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                                            .toBundle();
                            sbn.getNotification().contentIntent.send(bundle);
                        } else {
                            sbn.getNotification().contentIntent.send();
                        }
                    }
                    setPanelVisible(false);
                    NotificationServiceCustom.myService.cancelNotification(sbn.getKey());
                } catch (Exception e) {
                    Logger.error("send pending intent " + e.getMessage());
                }
            }

            // A change in the extension switches to the bulk animator and schedules a full reload
            // of active notifications.
            @Override public void onChanged() {
                applyItemAnimator(true);
                initNotifications();
            }
        });
        // A positive left margin preference moves the carrier text to that margin plus 5 dp; zero
        // or less keeps the layout's margin.
        if (AppPrefs.get().getStatusLeftMargin() > 0) {
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) binding.carrierText.getLayoutParams();
            params.leftMargin = AppPrefs.get().getStatusLeftMargin() + DisplayUtils.dpToPx(getContext(), 5);
            binding.carrierText.setLayoutParams(params);
        }
        // The quick action row gets the right margin plus 5 dp; the cast assumes it sits in a
        // RelativeLayout.
        if (AppPrefs.get().getStatusRightMargin() > 0) {
            LinearLayout linearLayout = binding.getRoot().findViewById(R.id.lsQuickAction);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            params.rightMargin = AppPrefs.get().getStatusRightMargin() + DisplayUtils.dpToPx(getContext(), 5);
            linearLayout.setLayoutParams(params);
        }

        // Runs last, after every view and listener exists.
        refreshSettings();
    }

    /**
     * Parks the panel one full screen height above its place so setPanelVisible(true) can slide it
     * down to 0. It starts the blur rebuild on a background task, posts the wallpaper load and
     * signal update for later, hides the view, and runs the callback synchronously before those
     * posted tasks.
     */
    private void finishHide(Runnable runnable) {
        setTranslationY(-Application.getInstance().getScreenHeight());
        scheduleBlurBackground();
        scheduleWallpaperLoad();
        scheduleSignalUpdate();
        setVisibility(GONE);
        if (runnable != null) runnable.run();
    }

    /**
     * Hides the status and navigation bars; sticky immersive lets a swipe show them only briefly,
     * and the layout flags keep the content sized as if the bars were gone so it does not shift
     * when they appear.
     */
    private void applyImmersiveMode() {
        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        setSystemUiVisibility(flags);
    }

    /**
     * An exception thrown by post is swallowed.
     */
    private void postImmersiveMode() {
        try {
            post(this::applyImmersiveMode);
        } catch (Exception ignore) {
        }
    }

    /**
     * Runs on the UI thread. Takes at most three entries: a notification as is and a group by its
     * first child, skipping other types, so [group(a, b), n1, n2, n3] becomes [a, n1, n2]. After
     * the refresh the extension is left GONE at full opacity.
     */
    private void populateLockScreenList(ArrayList<SbnExtNew> items) {
        binding.lockScreenExt.items.clear();
        for (SbnExtNew item : items) {
            if (binding.lockScreenExt.items.size() >= 3) break;
            if (item.getType() == SbnExtNew.ITEM_TYPE.NOTIFICATION)
                binding.lockScreenExt.items.add(item);
            else if (item.getType() == SbnExtNew.ITEM_TYPE.GROUP)
                binding.lockScreenExt.items.add(item.getListSbnExtNew().get(0));
        }
        binding.lockScreenExt.refresh();
        binding.lockScreenExt.setAlpha(1f);
        binding.lockScreenExt.setVisibility(GONE);
    }

    /**
     * Runs on the UI thread. The adapter takes the given list itself, not a copy. When the adapter
     * held no items it reports a range change over the new count; otherwise a full data-set
     * change. The same list then fills the lock-screen extension on a later turn.
     */
    private void updateNotifications(ArrayList<SbnExtNew> items) {
        try {
            boolean byRange = notificationAdapter.items.size() == 0;
            notificationAdapter.items = items;
            if (byRange) {
                notificationAdapter.notifyItemRangeChanged(0, notificationAdapter.getItemCount());
            } else
                notificationAdapter.notifyDataSetChanged();
            post(() -> populateLockScreenList(items));
        } catch (Exception e) {
            Logger.logException("notify nc", e);
        }
    }

    /**
     * Runs on the background task started by initNotifications. A null service means nothing
     * changes; a null or empty active array still posts an empty list, which empties the panel.
     * Any Throwable, not only exceptions, is caught and logged.
     */
    private void loadActiveNotifications() {
        if (NotificationServiceCustom.myService == null) {
            Logger.debug("NotificationServiceCustom null");
            return;
        }
        try {
            ArrayList<SbnExtNew> history = new ArrayList<>();
            StatusBarNotification[] activeNotifications =
                    NotificationServiceCustom.myService.getActiveNotifications();
            if (activeNotifications != null && activeNotifications.length > 0) {
                history.addAll(NotificationAdapter.buildHistoryList(activeNotifications));
            }
            post(() -> updateNotifications(history));
        } catch (Throwable e) {
            Logger.error("init notification nc " + e.getMessage());
        }
    }

    /**
     * A failed load is ignored and the previous wallpaper image stays. The dimming also goes on the
     * background image, which covers the wallpaper view.
     */
    private void loadWallpaper() {
        try {
            WallpaperLoader.load(Application.get().wallpaperPrimary, Application.get().wallpaperSecondary, binding.wallpaperView);
            binding.backgroundImage.setColorFilter(binding.wallpaperView.getColorFilter());
        } catch (Exception ignore) {
        }
    }

    /**
     * Called on the UI thread after a successful blur: the unblurred wallpaper becomes the
     * background image and each blur view found gets the static blurred bitmap. Failures while
     * walking the views are ignored.
     */
    private void applyWallpaperBitmap(Bitmap bitmap) {
        binding.backgroundImage.setImageBitmap(bitmap);
        try {
            for (BlurViewNotification blurViewNotification : getListBlur()) {
                blurViewNotification.setBlurBitmap(true, blurredBackground);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Fallback image used when no wallpaper bitmap is available or the blur throws.
     */
    private void setDefaultBackground() {
        binding.backgroundImage.setImageResource(2131231020);
    }

    /**
     * Runs on a background thread. The wallpaper is shrunk to a quarter of the screen in each
     * direction, so 1080 by 2400 becomes 270 by 600, which makes the radius-25 blur, the largest
     * the intrinsic accepts, cheaper and wider. On success it posts the wallpaper apply and
     * returns; a null bitmap or any exception falls through to the default background.
     */
    private void createBlurBackground() {
        try {
            Bitmap bitmap = BlurUtils.getWallpaperBitmap(getContext());
            if (bitmap != null) {
                Bitmap blurInput =
                        Bitmap.createScaledBitmap(
                                bitmap,
                                Application.get().getScreenWidth() / 4,
                                Application.get().getScreenHeight() / 4,
                                true);
                // A copy of the scaled input serves as the output target, so the blur result has
                // the same size and config. It is published only once the blur is copied in.
                Bitmap blurred = Bitmap.createBitmap(blurInput);
                RenderScript renderScript = RenderScript.create(getContext());
                Allocation allocationInput = Allocation.createFromBitmap(renderScript, blurInput);
                Allocation allocationOutput =
                        Allocation.createTyped(renderScript, allocationInput.getType());
                ScriptIntrinsicBlur blur =
                        ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                blur.setRadius(25f);
                blur.setInput(allocationInput);
                blur.forEach(allocationOutput);
                allocationOutput.copyTo(blurred);
                // Published before the RenderScript objects are destroyed; the pre-draw listener
                // picks it up on the next frame.
                blurredBackground = blurred;
                // A new RenderScript context is created on each call, so its allocations, script
                // and context are released here each time.
                allocationInput.destroy();
                allocationOutput.destroy();
                blur.destroy();
                renderScript.destroy();
                post(() -> applyWallpaperBitmap(bitmap));
                return;
            }
        } catch (Exception e) {
            Logger.error("update bg NC " + e.getMessage());
        }
        post(() -> setDefaultBackground());
    }

    /**
     * Signal levels 1 to 4 pick their own icon, and any other value, including 0, falls to the
     * default; each level has a dark and a light variant. A null or empty SIM operator name hides
     * the carrier label. Each half has its own try, so a failure in the icon does not skip the
     * carrier text.
     */
    private void updateSignalAndCarrier() {
        try {
            if (AppPrefs.get().isDarkStatusIcons()) {
                switch (Application.get().signalLevel) {
                    case 1:
                        binding.signalIcon.setImageResource(2131232360);
                        break;
                    case 2:
                        binding.signalIcon.setImageResource(2131232362);
                        break;
                    case 3:
                        binding.signalIcon.setImageResource(2131232364);
                        break;
                    case 4:
                        binding.signalIcon.setImageResource(2131232366);
                        break;
                    default:
                        binding.signalIcon.setImageResource(2131232368);
                }
            } else {
                switch (Application.get().signalLevel) {
                    case 1:
                        binding.signalIcon.setImageResource(2131232361);
                        break;
                    case 2:
                        binding.signalIcon.setImageResource(2131232363);
                        break;
                    case 3:
                        binding.signalIcon.setImageResource(2131232365);
                        break;
                    case 4:
                        binding.signalIcon.setImageResource(2131232367);
                        break;
                    default:
                        binding.signalIcon.setImageResource(2131232369);
                }
            }
        } catch (Exception e) {
            Logger.logException("updateSignal 0", e);
        }
        try {
            TelephonyManager manager =
                    (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                String carrier = manager.getSimOperatorName();
                if (TextUtils.isEmpty(carrier)) {
                    binding.carrierText.setVisibility(View.GONE);
                    binding.carrierText.setText("");
                } else {
                    binding.carrierText.setVisibility(View.VISIBLE);
                    binding.carrierText.setText(carrier);
                }
            }
        } catch (Exception e) {
            Logger.logException("updateSignal 1", e);
        }
    }

    /**
     * Runs on the UI thread through postStatusText. Status 0 shows the network icon picked by
     * typeMedia 0 to 3, and other values keep the previous image; status 1 shows the date text,
     * hidden when empty; anything else hides both. Charging swaps the signal icon for the charging
     * icon. A null dateTime with status 1 throws and is only logged.
     */
    private void updateStatusText(
            String artist,
            String title,
            int status,
            int typeMedia,
            String dateTime,
            boolean isBatteryCharging) {
        try {
            notificationAdapter.setMediaInfo(artist, title);
            if (status == 0) {
                binding.networkIcon.setVisibility(View.VISIBLE);
                binding.networkText.setVisibility(View.GONE);
                if (AppPrefs.get().isDarkStatusIcons()) {
                    switch (typeMedia) {
                        case 0:
                            binding.networkIcon.setImageResource(2131232370);
                            break;
                        case 1:
                            binding.networkIcon.setImageResource(2131232372);
                            break;
                        case 2:
                            binding.networkIcon.setImageResource(2131232374);
                            break;
                        case 3:
                            binding.networkIcon.setImageResource(2131232376);
                            break;
                    }
                } else {
                    switch (typeMedia) {
                        case 0:
                            binding.networkIcon.setImageResource(2131232371);
                            break;
                        case 1:
                            binding.networkIcon.setImageResource(2131232373);
                            break;
                        case 2:
                            binding.networkIcon.setImageResource(2131232375);
                            break;
                        case 3:
                            binding.networkIcon.setImageResource(2131232377);
                            break;
                    }
                }
            } else if (status == 1) {
                binding.networkIcon.setVisibility(View.GONE);
                if (dateTime.equals("")) {
                    binding.networkText.setVisibility(View.GONE);
                } else {
                    binding.networkText.setVisibility(View.VISIBLE);
                    binding.networkText.setText(dateTime);
                }
            } else {
                binding.networkIcon.setVisibility(View.GONE);
                binding.networkText.setVisibility(View.GONE);
            }
            if (isBatteryCharging) {
                if (AppPrefs.get().isDarkStatusIcons()) {
                    binding.statusIcon.setImageResource(2131232354);
                } else {
                    binding.statusIcon.setImageResource(2131232355);
                }

                binding.statusIcon.setVisibility(View.VISIBLE);
                binding.signalIcon.setVisibility(View.GONE);
            } else {
                binding.statusIcon.setVisibility(View.GONE);
                binding.signalIcon.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.logException("tik tak NC", e);
        }
    }

    /**
     * The panel follows the finger only upward: a press at 900 moved to 700 gives -200, and moved
     * to 950 clamps to 0. Any release outside edit mode hides the panel whatever the distance; in
     * edit mode it snaps back. It always returns true, so the whole gesture keeps arriving.
     */
    private boolean onSwipeTouch(MotionEvent event) {
        switch (event.getAction()) {
            default:
                break;
            case MotionEvent.ACTION_DOWN:
                swipeStartY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (binding.editLayout.getVisibility() == View.GONE) {
                    setPanelVisible(false);
                } else {
                    animate().translationY(0f).setListener(null).start();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float distY = event.getRawY() - swipeStartY;
                setTranslationY(distY > 0 ? 0 : distY);
                // Dragging turns off the per-frame blur refresh until the next hide sets it again.
                blurEnabled = false;
                break;
        }
        return true;
    }

    /**
     * Refreshes the left button icon from the wallpaper state and decides whether the notification
     * access button shows: only when notifications are enabled and access is not granted. With
     * access granted but no running service, it starts the notification service.
     */
    private void updateIconState() {
        WallpaperHelper.checkState(getContext(), new WallpaperChangeListener() {
            private void updateIcon(boolean isDark) {
                if (isDark) {
                    binding.leftButton.setImageDrawable(
                            IconPackManager.get().themeConfig.notification.getIc1(2131232014));
                } else {
                    binding.leftButton.setImageDrawable(
                            IconPackManager.get().themeConfig.notification.getIc1(2131232012));
                }
            }

            @Override
            public void onStateChecked(boolean isDark) {
                post(() -> updateIcon(isDark));
            }
        });
        if (AppPrefs.get().isShowNotifications()) {
            if (!NotificationAccess.isGranted(getContext())) {
                binding.notificationAccessButton.setVisibility(View.VISIBLE);
            } else {
                if (NotificationServiceCustom.myService == null) {
                    Intent intent = new Intent(getContext(), NotificationServiceCustom.class);
                    getContext().startService(intent);
                }
                binding.notificationAccessButton.setVisibility(View.GONE);
            }
        } else {
            binding.notificationAccessButton.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the view from the window manager, looking the manager up again if it was cleared; an
     * exception, such as when the view is not in a window, is ignored. onDetachedFromWindow also
     * calls this.
     */
    public void removeFromWindow() {
        try {
            if (windowManager == null)
                windowManager = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
            windowManager.removeView(this);
            windowManager = null;
        } catch (Exception ignore) {
        }
    }

    public void refreshSettings() {
        AppPrefs.get().refresh();
    }

    /**
     * synchronized only guards the scheduling; each call queues a named background load of the
     * active notifications.
     */
    public synchronized void initNotifications() {
        BackgroundTasks.runNamed("initNotification", this::loadActiveNotifications);
    }

    /**
     * The notification passed in is not used; the whole active list is reloaded.
     */
    public synchronized void onNotificationChanged(StatusBarNotification sbn) {
        initNotifications();
    }

    /**
     * Returns early before the binding exists. Collapses the extension and empties the adapter
     * list in place. When animated, it uses the bulk animator and reports removal from position 1
     * of a count one larger than the old list size; otherwise, or if that report throws, it
     * reports a full data-set change.
     */
    public void clearNotifications(boolean animate) {
        if (binding == null) return;
        binding.lockScreenExt.collapse(animate);
        int oldSize = notificationAdapter.items.size() + 1;
        notificationAdapter.items.clear();
        try {
            if (animate) {
                applyItemAnimator(true);
                notificationAdapter.notifyItemRangeRemoved(1, oldSize);
            } else
                notificationAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            notificationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wallpaper load and signal update run later on the UI thread; the blur rebuild runs on a
     * background task.
     */
    public void scheduleWallpaperLoad() {
        post(this::loadWallpaper);
    }

    public void scheduleBlurBackground() {
        BackgroundTasks.run(this::createBlurBackground);
    }

    public void scheduleSignalUpdate() {
        post(this::updateSignalAndCarrier);
    }

    /**
     * Callable from any thread; the update runs later on the UI thread.
     */
    public void postStatusText(
            String artist,
            String title,
            int status,
            int typeMedia,
            String dateTime,
            boolean isBatteryCharging) {
        post(() -> updateStatusText(artist, title, status, typeMedia, dateTime, isBatteryCharging));
    }

    /**
     * In edit mode events go straight to the children; if that dispatch throws, the gesture
     * handling below runs instead. Outside edit mode, pull gestures are tracked and every branch
     * still dispatches to the children, so rows and buttons keep working.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (binding.editLayout.getVisibility() == View.VISIBLE) {
            try {
                return super.dispatchTouchEvent(event);
            } catch (Exception ignore) {
            }
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragStartX = event.getRawX();
                dragStartY = event.getRawY();
                removeCallbacks(longClickTask);
                // A long press on the panel is only armed while the lock-screen extension is
                // visible.
                if (binding.lockScreenExt.getVisibility() == View.VISIBLE)
                    postDelayed(longClickTask, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longClickTask);
                dragStartX = 0.0f;
                dragStartY = 0.0f;
                // Releasing springs the list back if a pull moved it.
                if (binding.recyclerView.getTranslationY() != 0) {
                    binding.recyclerView.animate().translationY(0f).start();
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float distX = event.getRawX() - dragStartX;
                float distY = event.getRawY() - dragStartY;
                if (Math.abs(distX) >= 36 || Math.abs(distY) >= 36)
                    removeCallbacks(longClickTask);
                // A pull may start only once per gesture and only while the first row is fully
                // visible.
                if (!dragging && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    // After an up or cancel reset to 0, the current position becomes the new
                    // anchor.
                    if (dragStartY == 0) dragStartY = event.getRawY();
                    // With the extension hidden, pulling down moves the list at 40 percent of the
                    // finger: a 100 pixel pull moves it 40. At 160 pixels, where the list has
                    // moved 64, all notifications clear with animation.
                    if (binding.lockScreenExt.getVisibility() == View.GONE) {
                        if (distY >= 0) {
                            binding.recyclerView.setTranslationY(distY * 0.4f);
                            if (distY >= 160) {
                                dragging = true;
                                clearNotifications(true);
                            }
                        } else
                            binding.recyclerView.setTranslationY(0f);
                    } else {
                        // With the extension visible and scrolled to its start, pulling up moves
                        // the list the same way and expands the extension at -160 pixels.
                        if (binding.lockScreenExt.scrollPosition == 0) {
                            if (distY <= 0) {
                                binding.recyclerView.setTranslationY(distY * 0.4f);
                                if (distY <= -160) {
                                    dragging = true;
                                    if (binding != null) binding.lockScreenExt.expand();
                                }
                            } else {
                                binding.recyclerView.setTranslationY(0f);
                            }
                        }
                    }
                }

                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Showing does nothing unless the lock screen is enabled; otherwise it refreshes icons, starts
     * fingerprint listening, slides to 0, then reloads notifications, hides the overlay home bar
     * and may show the tutorial. Hiding re-enables blur, slides up by the panel's height, then
     * goes GONE, informs the home activity, restores the home bar and resets edit mode.
     */
    public void setPanelVisible(boolean visible) {
        Logger.info("visibleOrGone NC " + visible);
        if (visible) {
            if (!AppPrefs.get().isLockScreenEnabled())
                return;
            updateIconState();
            FingerprintLock.start(getContext(), new LockStatusListener(this));
            animate().translationY(0).setListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    initNotifications();
                    try {
                        // A null overlay service or home bar throws here and the exception is
                        // ignored.
                        OverlayService.overlayService.homeBar.setVisibility(View.GONE);
                    } catch (Exception ignore) {
                    }
                    if (AppPrefs.get().shouldShowTutorial("tutorial_id_ls_custom_ls")) {
                        Drawable icon = getResources().getDrawable(2131231413);
                        // The 28 dp tutorial icon is centred by subtracting half its size: with a
                        // 1080 pixel width and 14 dp as 42 pixels, the left edge is 498.
                        int[] size = {DisplayUtils.dpToPx(getContext(), 28),
                                DisplayUtils.dpToPx(getContext(), 28)};
                        int[] location = {getWidth() / 2 - DisplayUtils.dpToPx(getContext(), 14),
                                getHeight() / 2 - DisplayUtils.dpToPx(getContext(), 14)};
                        binding.tutorialView.show(icon,
                                getResources().getString(2132017814),
                                "tutorial_id_ls_custom_ls",
                                size, location, new Callback() {
                                    @Override public void onDismiss() {
                                    }
                                });
                    }
                }
            }).start();
        } else {
            blurEnabled = true;
            animate().translationY(-getHeight()).setListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(GONE);
                    // The hide event and the close callback are sent only while a home activity
                    // exists.
                    if (Home.instance != null) PanelEvents.onPanelHidden();
                    try {
                        OverlayService.overlayService.homeBar.setVisibility(View.VISIBLE);
                    } catch (Exception ignore) {
                    }
                    if (Home.instance != null) Home.instance.onNotificationPanelClosed();
                    if (binding.editLayout.getVisibility() != View.GONE)
                        binding.editLayout.setVisibility(View.GONE);

                    // A scale other than 1 marks content left scaled by edit mode, so scale,
                    // offset and opacity are all restored.
                    if (binding.contentLayout.getScaleX() != 1f) {
                        binding.contentLayout.setScaleX(1);
                        binding.contentLayout.setScaleY(1);
                        binding.contentLayout.setTranslationY(0);
                        binding.contentLayout.setAlpha(1);
                    }
                }
            }).start();
        }
    }

    /**
     * Collects blur views from each ViewGroup row attached to the list and from the lock-screen
     * extension, skipping ones already found. Only attached rows are searched, so rows scrolled
     * off screen are not included; failures in the list search return what was found so far.
     */
    public ArrayList<BlurViewNotification> getListBlur() {
        ArrayList<BlurViewNotification> blurViewList = new ArrayList<>();
        try {
            for (int i = 0; i < binding.recyclerView.getChildCount(); i++) {
                View view = binding.recyclerView.getChildAt(i);
                if (view instanceof ViewGroup) {
                    ArrayList<BlurViewNotification> found = BlurUtils.findBlurViews((ViewGroup) view);
                    for (BlurViewNotification item : found) {
                        if (!blurViewList.contains(item))
                            blurViewList.add(item);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        try {
            ArrayList<BlurViewNotification> found = BlurUtils.findBlurViews(binding.lockScreenExt);
            for (BlurViewNotification item : found) {
                if (!blurViewList.contains(item))
                    blurViewList.add(item);
            }
        } catch (Exception e) {
            Logger.error("getListBlur 1 " + e.getMessage());
        }
        return blurViewList;
    }

    /**
     * Registers the blur refresh and requests a redraw so the first frame runs it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        postInvalidate();
    }

    /**
     * The listener is removed while the tree observer is still this window's, then the view
     * removes itself from the window manager.
     */
    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
        removeFromWindow();
    }

    /**
     * Touches on the panel not taken by any child get the same swipe handling as the swipe area.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return onSwipeTouch(event);
    }

    /**
     * Gaining or losing focus reapplies immersive mode, since the system can drop the flags.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        requestImmersiveMode();
    }

    public void onNotificationRemoved(StatusBarNotification sbn) {
        initNotifications();
    }

    /**
     * Removes the view first so addView does not fail on a view already added, keeps it INVISIBLE
     * while adding, then posts finishHide, so the callback runs only after the view is in the
     * window and parked off screen. Failures of either window call are ignored.
     */
    public void showAndRun(final Runnable r) {
        if (windowManager == null)
            windowManager = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        try {
            windowManager.removeView(this);
        } catch (Exception ignore) {
        }
        setVisibility(INVISIBLE);
        try {
            windowManager.addView(this, getLayoutParams());
        } catch (Exception ignore) {
        }
        post(() -> finishHide(r));
    }
}
