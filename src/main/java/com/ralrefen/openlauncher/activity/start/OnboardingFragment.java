/*
 * Shows one page of a five-page onboarding flow. newInstance stores the page position and onCreate
 * reads it back. The first onCreateView inflates the layout and starts a muted, looping asset
 * video for that page. Page 0 also gets a cached native ad, and page 4 gets a finish label. One
 * ExoPlayer is held at a time; it is paused and resumed with the fragment and released in
 * onDestroy, and Next clicks go to a listener set from outside.
 */
package com.ralrefen.openlauncher.activity.start;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.ralrefen.openlauncher.R;
import com.google.android.gms.ads.nativead.NativeAd;

import adconfig.AdConfig;
import ads.NativeAdCache;

import databinding.FragmentOnboardingBinding;

public class OnboardingFragment extends Fragment {
    /**
     * Kept across onCreateView calls so the page and its player view are built once; null until
     * the first view is created.
     */
    public FragmentOnboardingBinding binding;
    private OnboardingAdapter.OnNextListener listener;
    private FrameLayout container;
    private ExoPlayer player;
    private int position = 0;

    public OnboardingFragment() {
    }

    /**
     * Acts only once the binding exists and native ads are enabled. With no cached ad the border
     * background is removed, and when ads are disabled the view is left untouched.
     */
    public void loadNativeAd() {
        if (binding == null) return;

        if (AdConfig.getInstance().isNativeEnabled()) {
            NativeAd nativeAd = NativeAdCache.getNativeAd();
            if (nativeAd != null) {
                binding.nativeAdView.setBackgroundResource(R.drawable.premi_boder);
                binding.nativeAdView.setNativeAd(nativeAd, false);
            } else {
                binding.nativeAdView.setBackground(null);
            }
        }
    }

    private void setupPages() {
        binding.viewPager.post(this::restorePage);
        // Positions outside 0 to 4 get no video and keep the default Next label.
        switch (position) {
            case 0:
                playVideo("onboarding_v1.mp4", binding.playerView);
                loadNativeAd();
                break;
            case 1:
                playVideo("onboarding_v2.mp4", binding.playerView);
                break;
            case 2:
                playVideo("onboarding_v3.mp4", binding.playerView);
                break;
            case 3:
                playVideo("onboarding_v4.mp4", binding.playerView);
                break;
            case 4:
                playVideo("onboarding_v5.mp4", binding.playerView);
                binding.tvNext.setText(R.string.all_finish);
                break;
        }
        binding.btnNext.setOnClickListener(this::onNextClick);
    }

    private void restorePage() {
        binding.viewPager.setCurrentItem(position);
    }

    private void onNextClick(View view) {
        if (listener != null)
            listener.onNext();
    }

    public static OnboardingFragment newInstance(int position) {
        Bundle args = new Bundle();
        // Stored as a boxed Integer, which onCreate reads back with getInt.
        args.putSerializable("position", position);
        OnboardingFragment fragment = new OnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void playVideo(String videoFile, PlayerView playerView) {
        // Releasing first keeps at most one player per fragment.
        releasePlayer();
        player = new ExoPlayer.Builder(getContext()).build();
        player.setVolume(0f);
        playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse("asset:///" + videoFile));
        player.setMediaItem(mediaItem);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.prepare();
        player.play();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Detaches the kept binding root from the previous wrapper, because a view can have only
        // one parent and addView below would throw otherwise.
        if (this.container != null) {
            this.container.removeAllViews();
            this.container = null;
        }
        this.container = new FrameLayout(getActivity());

        // setupPages runs only on the first inflation, so a recreated view reuses the same page
        // and player instead of restarting the video.
        if (binding == null) {
            binding = FragmentOnboardingBinding.inflate(inflater, container, false);
            setupPages();
        }
        this.container.addView(binding.getRoot());
        return this.container;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released here rather than when the view is destroyed, because the binding and its player
        // view outlive each view.
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null)
            player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null)
            player.play();
    }

    public void setListener(OnboardingAdapter.OnNextListener listener) {
        this.listener = listener;
    }
}
