/*
 * Builds each page with OnboardingFragment.newInstance(position) and passes the activity's
 * OnNextListener to every page the pager shows, whether new or restored.
 */
package com.ralrefen.openlauncher.activity.start;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The five onboarding pages. Only the current page is resumed; each page's video starts when its
 * view is made, so a page the pager makes off screen plays too, muted.
 */
public class OnboardingAdapter extends FragmentPagerAdapter {
    private final OnNextListener listener;

    public OnboardingAdapter(FragmentManager fm, OnNextListener listener) {
        // Pages off screen stop at started and are not resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.listener = listener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return OnboardingFragment.newInstance(position);
    }

    /**
     * Pages restored by the fragment manager get the listener too.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns the fragment the manager already holds for this position, or a new one
        // from getItem; the listener is set on either.
        OnboardingFragment fragment = (OnboardingFragment) super.instantiateItem(container, position);
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public int getCount() {
        // OnboardingActivity compares against this count to find the last page.
        return 5;
    }

    public interface OnNextListener {
        void onNext();
    }
}
