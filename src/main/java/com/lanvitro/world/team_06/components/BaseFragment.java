package com.lanvitro.world.team_06.components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lanvitro.world.team_06.R;
import com.lanvitro.world.team_06.constants.Constants;

import adnetwork.AdNetwork;

/**
 * Fragment base with the ad network's banner, interstitial and reward video.
 */
public class BaseFragment extends Fragment {
    /**
     * Set when a reward video was watched to its end while Constants.rewardType is 2; the screen
     * handles it in onResume.
     */
    protected boolean finishWatch = false;
    private Runnable onReward;
    private Runnable onIntersClosed;

    /**
     * Sets what runs when a reward video was watched to its end while Constants.rewardType is 1.
     */
    protected void initiateReward(Runnable onReward) {
        this.onReward = onReward;
    }

    /**
     * Sets what runs when an interstitial closes.
     */
    protected void initiateInters(Runnable onClosed) {
        this.onIntersClosed = onClosed;
    }

    /**
     * Shows a banner in the view's llBanner container; call it from onViewCreated.
     */
    protected void setupBanner() {
        AdNetwork.showBanner(getActivity(), getView().findViewById(R.id.llBanner));
    }

    /**
     * Shows an interstitial, whose closing runs the callback of initiateInters. Before
     * initiateInters there is none to show, and notShown runs at once.
     */
    protected void showIntersAds(Runnable notShown) {
        if (onIntersClosed == null) {
            notShown.run();
        } else {
            AdNetwork.showInterstitial(onIntersClosed);
        }
    }

    protected void showRewardAds(Context context) {
        AdNetwork.showRewardVideo(context, () -> {
            if (Constants.rewardType == 1) {
                onReward.run();
            } else {
                finishWatch = true;
            }
        });
    }
}
