package com.lanvitro.world.team_06.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import adnetwork.AdNetwork;

/**
 * Ad settings shared by the screens and the adapters.
 */
public class Constants {
    /**
     * How a watched reward video is handled: 1 runs the reward callback at once; 2 sets
     * BaseFragment.finishWatch, which the screen handles in onResume.
     */
    public static int rewardType = 1;
    /**
     * Every this-many taps on an open item go through an interstitial.
     */
    public static int numberOfClickForAds = 3;

    /**
     * Fills an ad row's container with a native ad of the given style, replacing what a reused row
     * held.
     */
    public static void setupNativeAds(LinearLayout layout, Activity activity, int style) {
        AdNetwork.showNative(activity, layout, style);
    }
}
