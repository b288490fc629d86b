/*
 * Inflates fragment_onboarding and holds its pager, media player view, native ad view and next
 * controls, so the onboarding screen reaches them as fields. tvNext and btnNext have separate ids,
 * so the label and the tappable area are set up apart. Inflation and all lookups happen once, in
 * inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;

import com.huyanh.base.ads.AdsNative;
import com.ralrefen.openlauncher.R;

/**
 * Views of layout/fragment_onboarding.
 */
public final class FragmentOnboardingBinding {
    private final View rootView;
    public final ViewPager viewPager;
    public final PlayerView playerView;
    public final AdsNative nativeAdView;
    public final TextView tvNext;
    public final View btnNext;

    private FragmentOnboardingBinding(View rootView) {
        this.rootView = rootView;
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.playerView = rootView.findViewById(R.id.playerView);
        this.nativeAdView = rootView.findViewById(R.id.nativeAdView);
        this.tvNext = rootView.findViewById(R.id.tvNext);
        this.btnNext = rootView.findViewById(R.id.btnNext);
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, so getRoot would be the parent and
        // not the layout's own root.
        return new FragmentOnboardingBinding(inflater.inflate(R.layout.fragment_onboarding, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
