/*
 * Hosts the onboarding pager and acts as the adapter's OnNextListener. Each call advances one
 * page, and from the last page it opens StartWallpaper and finishes, leaving the back stack.
 */
package com.ralrefen.openlauncher.activity.start;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.R;

/**
 * The first-run pages: each page's next button moves on, and after the last page StartWallpaper
 * opens.
 */
public class OnboardingActivity extends AppCompatActivity implements OnboardingAdapter.OnNextListener {
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding);
        pager = findViewById(R.id.onboardingPager);
        pager.setAdapter(new OnboardingAdapter(getSupportFragmentManager(), this));
    }

    @Override
    public void onNext() {
        // With five pages, index 4 gives next 5, which is not below the count, so the last page's
        // button leaves.
        int next = pager.getCurrentItem() + 1;
        if (next < pager.getAdapter().getCount()) {
            pager.setCurrentItem(next);
        } else {
            startActivity(new Intent(this, StartWallpaper.class));
            finish();
        }
    }
}
