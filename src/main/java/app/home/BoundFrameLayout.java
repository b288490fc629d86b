/*
 * Frame layout that inflates the overlay binding as a full-size child and, on each touch, logs the
 * action and passes the event to TouchTracker before the default FrameLayout handling decides the
 * return value.
 */
package app.home;

import touch.TouchTracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import util.Logger;

import databinding.OverlayBinding;

public class BoundFrameLayout extends FrameLayout {
    private OverlayBinding binding;

    public BoundFrameLayout(Context context) {
        super(context);
        initLayout();
    }

    private void initLayout(){
        binding = OverlayBinding.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.addView(binding.getRoot(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.debug("onTouchEvent " + event.getAction());
        TouchTracker.track(this, event);
        return super.onTouchEvent(event);
    }
}
