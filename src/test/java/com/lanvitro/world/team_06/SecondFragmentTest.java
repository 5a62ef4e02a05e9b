/*
 * Drives SecondFragment's menu list inside MainActivity: its rows, the interstitial on every third
 * open tap, and unlocking a locked row by reward video under both reward types. The ad calls
 * return at once and log under "AdNetwork". A shown interstitial is therefore found in the log,
 * and a reward is granted as soon as the dialog's positive button is pressed.
 */
package com.lanvitro.world.team_06;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_06.constants.Constants;
import com.lanvitro.world.team_06.localData.LocalDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SecondFragmentTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    /**
     * rewardType is static and tests change it, so it is set back to 1 for the tests that follow.
     */
    @After
    public void resetConstants() {
        Constants.rewardType = 1;
    }

    @Test
    public void listShowsTheItemsAdRowsLocksAndBanner() {
        List<String> screen = Screen.lines(controller.get().getWindow().getDecorView());
        // Ad rows sit at 2, 7 and 10 with native ads of style 2, rows 11 to 18 are locked, and the
        // banner follows the list.
        assertEquals(Arrays.asList("row 0: Bread Loaf", "row 1: Cheese Charm", "row 2: Native ad, style 2",
                "row 3: Chip Cookie", "row 4: Chocolate Cake", "row 5: Chunk Cookies", "row 6: Cinnamon Roll",
                "row 7: Native ad, style 2", "row 8: Cupcake", "row 9: Doughnut", "row 10: Native ad, style 2",
                "row 11: Fruit Tart | Locked", "row 12: Ice Cream Cone | Locked", "row 13: Jelly Sandwich | Locked",
                "row 14: Macaron | Locked", "row 15: Orange Slices | Locked", "row 16: Pancakes | Locked",
                "row 17: Rainbow Cake | Locked", "row 18: Strawberry Slices | Locked", "Banner ad"), screen);
        ImageView firstPicture = row(0).itemView.findViewById(R.id.ivImage);
        ImageView lastPicture = row(18).itemView.findViewById(R.id.ivImage);
        assertEquals(R.drawable.screenshot01, shadowOf(firstPicture.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.screenshot16, shadowOf(lastPicture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyThirdTapOnAnOpenRowGoesThroughTheInterstitial() {
        // In these taps the started detail's index is the row position plus one.
        tap(0);
        assertEquals(1, nextStarted().getIntExtra("index", -1));
        tap(1);
        assertEquals(2, nextStarted().getIntExtra("index", -1));
        assertFalse(interstitialShown());
        // With numberOfClickForAds at 3, the third open tap goes through the interstitial, whose
        // close starts the detail once.
        tap(4);
        assertTrue(interstitialShown());
        Intent detail = nextStarted();
        assertEquals(MenuTextDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("index", -1));
        assertNull(nextStarted());
    }

    @Test
    public void lockedRowAsksAndUnlocksByRewardVideoForGood() {
        // A locked row opens the reward dialog instead of the detail, and declining leaves it
        // locked and starts nothing.
        tap(11);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(controller.get().getString(R.string.reward_video_dialog), shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(locked(11));
        assertNull(nextStarted());

        // Tapping again and accepting plays the reward video, and with rewardType 1 the row
        // unlocks at once, is stored through LocalDataSource and opens its detail.
        tap(11);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(locked(11));
        assertTrue(LocalDataSource.getMenu2().get(11).isUnlock());
        assertEquals(12, nextStarted().getIntExtra("index", -1));

        // A new launch reads the stored unlock: row 11 stays open while row 12 is still locked.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertFalse(locked(11));
        assertTrue(locked(12));
    }

    @Test
    public void rewardTypeTwoUnlocksInOnResume() {
        // With rewardType 2 the watched video only sets finishWatch, so nothing changes until the
        // screen resumes.
        Constants.rewardType = 2;
        tap(11);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(locked(11));
        assertNull(nextStarted());

        // Pausing and resuming handles the flag: row 11 unlocks and its detail opens, and a second
        // resume starts nothing more.
        controller.pause().resume();
        idle();
        assertFalse(locked(11));
        assertEquals(12, nextStarted().getIntExtra("index", -1));
        controller.pause().resume();
        assertNull(nextStarted());
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position);
    }

    private void tap(int position) {
        row(position).itemView.performClick();
        idle();
    }

    private boolean locked(int position) {
        return row(position).itemView.findViewById(R.id.overlayView).isShown();
    }

    private Intent nextStarted() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /**
     * True when an interstitial was logged under the "AdNetwork" tag.
     */
    private boolean interstitialShown() {
        return ShadowLog.getLogsForTag("AdNetwork").stream().anyMatch(log -> log.msg.startsWith("Interstitial"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
