/*
 * Checks MenuTextDetailActivity, opened with an "index" extra: its picture list and description
 * for each index, the full-screen photo that a tapped picture opens, and the bold markup of both
 * adapters' makeSpannable. The open helper builds the activity through Robolectric and runs
 * pending main-thread work, so each test reads a laid-out list.
 */
package com.lanvitro.world.team_06;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanvitro.world.team_06.adapter.MenuTextDetailAdapter;
import com.lanvitro.world.team_06.adapter.TextViewListAdapter;
import com.lanvitro.world.team_06.localData.CustomTypefaceSpan;
import com.lanvitro.world.team_06.model.HomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MenuTextDetailActivityTest {

    @Test
    public void indexListsItsSetOfPictures() {
        // Index 5 has a set of 31 pictures and an empty description, and the home button finishes
        // the screen.
        MenuTextDetailActivity activity = open(5);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(31, list.getAdapter().getItemCount());
        assertEquals("", ((TextView) activity.findViewById(R.id.tvDesc)).getText().toString());
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void indexWithNoCaseShowsTheDefault() {
        // Index 3 falls back to the default: one row showing the home drawable, with a description
        // text.
        MenuTextDetailActivity activity = open(3);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("SSSS ROLL", ((TextView) activity.findViewById(R.id.tvDesc)).getText().toString());
        ImageView picture = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage);
        assertEquals(R.drawable.home, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappedPictureOpensFullScreenUntilClosed() {
        MenuTextDetailActivity detail = open(1);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The first picture for index 1 is an asset path, which travels to
        // MenuGambarDetailActivity in the "image" extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(MenuGambarDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("bread_loaf/screenshot01.webp", intent.getStringExtra("image"));
        MenuTextDetailAdapter adapter = (MenuTextDetailAdapter) list.getAdapter();
        // The adapter keeps this list, so after notifyDataSetChanged and an idle the row rebinds
        // to a drawable-only item, whose tap starts nothing.
        adapter.setItems(Collections.singletonList(new HomeModel(R.drawable.home)));
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        // A drawable-only picture starts no activity.
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Recreating the photo screen checks that the picture still loads from the extra after a
        // restart.
        MenuGambarDetailActivity photo = Robolectric.buildActivity(MenuGambarDetailActivity.class, intent).setup()
                .recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        SubsamplingScaleImageView picture = photo.findViewById(R.id.photoView);
        assertTrue(picture.isShown() && picture.hasImage());
        photo.findViewById(R.id.closeBtn).performClick();
        assertTrue(photo.isFinishing());
    }

    @Test
    public void makeSpannableBoldsTheMarkedTextWithoutItsTags() {
        MenuTextDetailActivity activity = open(1);
        // In "a <b>bc</b> d" the tags are dropped and "bc" moves to offsets 2 to 4, where one bold
        // CustomTypefaceSpan covers it.
        SpannableStringBuilder[] results = {
                new MenuTextDetailAdapter(activity, null).makeSpannable("a <b>bc</b> d", "<b>(.+?)</b>", "<b>", "</b>"),
                new TextViewListAdapter(activity, null).makeSpannable("a <b>bc</b> d", "<b>(.+?)</b>", "<b>", "</b>")};
        for (SpannableStringBuilder text : results) {
            assertEquals("a bc d", text.toString());
            CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
            assertEquals(1, spans.length);
            assertEquals(2, text.getSpanStart(spans[0]));
            assertEquals(4, text.getSpanEnd(spans[0]));
            TextPaint paint = new TextPaint();
            spans[0].updateDrawState(paint);
            assertSame(Typeface.DEFAULT_BOLD, paint.getTypeface());
        }
        // The bold text holds '$' and a backslash, which carry special meaning in Java regex
        // replacement strings, and the test checks that both come through as typed.
        assertEquals("pay $5 \\ now", new MenuTextDetailAdapter(activity, null)
                .makeSpannable("pay <b>$5 \\</b> now", "<b>(.+?)</b>", "<b>", "</b>").toString());
    }

    /**
     * Builds, starts and resumes the activity with the given index, then idles the main looper so
     * the list binds its rows.
     */
    private static MenuTextDetailActivity open(int index) {
        Intent intent = new Intent().putExtra("index", index);
        MenuTextDetailActivity activity = Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
