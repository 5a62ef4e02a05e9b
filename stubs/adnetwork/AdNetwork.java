package adnetwork;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad network's SDK and servers, which are not rebuilt here. Banner and native ads
 * show a placeholder, an interstitial closes at once and a reward video is watched to its end at
 * once. Each ad shown is logged under the tag "AdNetwork".
 */
public class AdNetwork {
    private static final String TAG = "AdNetwork";

    public static void showBanner(Context context, ViewGroup container) {
        showPlaceholder(context, container, "Banner ad");
    }

    public static void showNative(Context context, ViewGroup container, int style) {
        showPlaceholder(context, container, "Native ad, style " + style);
    }

    public static void showInterstitial(Runnable onClosed) {
        Log.i(TAG, "Interstitial shown and closed");
        onClosed.run();
    }

    public static void showRewardVideo(Context context, Runnable onWatched) {
        Log.i(TAG, "Reward video shown and watched");
        onWatched.run();
    }

    private static void showPlaceholder(Context context, ViewGroup container, String text) {
        TextView ad = new TextView(context);
        ad.setText(text);
        ad.setGravity(Gravity.CENTER);
        ad.setPadding(0, 24, 0, 24);
        ad.setBackgroundColor(0xFFFFE082);
        ad.setTextColor(0xFF212121);
        container.removeAllViews();
        container.addView(ad);
        Log.i(TAG, text + " shown");
    }
}
