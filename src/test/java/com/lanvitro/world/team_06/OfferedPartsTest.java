/*
 * Exercises the adapters, photo fragments and LocalDataSource outside their screens. Each test
 * launches MainActivity to get a context with Hawk built. The show helpers set a bare RecyclerView
 * or a fragment as the activity's content, so rows and views can be read through Screen and
 * Robolectric shadows.
 */
package com.lanvitro.world.team_06;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_06.adapter.HomeAdapter;
import com.lanvitro.world.team_06.adapter.MenuAdapter;
import com.lanvitro.world.team_06.adapter.TextViewListAdapter;
import com.lanvitro.world.team_06.fragment.FragmentSlideShow;
import com.lanvitro.world.team_06.fragment.Menu2PhotoFragment;
import com.lanvitro.world.team_06.localData.LocalDataSource;
import com.lanvitro.world.team_06.model.HomeModel;
import com.lanvitro.world.team_06.model.MenuModel;
import com.lanvitro.world.team_06.model.TextViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The 2000dp height lets every row of a shown list lay out, so findViewHolderForAdapterPosition
 * finds each one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OfferedPartsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Launching MainActivity also builds Hawk, which LocalDataSource needs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void homeAdapterBindsItemsAdsAndLocksAndReportsTaps() {
        List<HomeModel> home = new HomeModel().getHomeData();
        List<Object[]> taps = new ArrayList<>();
        HomeAdapter adapter = new HomeAdapter(activity, (view, position, item) -> taps.add(new Object[]{position, item}));
        // Mixes an open item, an ad placeholder, a locked item at index 11 and a HomeModel holding
        // only a drawable, which shows no text.
        adapter.setItems(Arrays.asList(home.get(0), home.get(2), home.get(11), new HomeModel(R.drawable.home)));
        RecyclerView list = show(adapter);

        // The ad row gets a native ad of style 1, and the drawable-only row's "row 3: " has
        // nothing after it.
        assertEquals(Arrays.asList("row 0: Bread Loaf", "row 1: Native ad, style 1", "row 2: Fruit Tart", "row 3: "),
                Screen.lines(list));
        assertEquals(R.drawable.screenshot01, createdFrom(row(list, 0).findViewById(R.id.ivImage)));
        assertFalse(row(list, 0).findViewById(R.id.overlayView).isShown());
        // Fruit Tart is locked in the home data, so its overlay shows, while Bread Loaf's stays
        // hidden.
        assertTrue(row(list, 2).findViewById(R.id.overlayView).isShown());
        assertEquals(R.drawable.home, createdFrom(row(list, 3).findViewById(R.id.ivImage)));

        // A tap reports the adapter position and the very item object bound there.
        row(list, 2).performClick();
        assertEquals(2, taps.get(0)[0]);
        assertSame(home.get(11), taps.get(0)[1]);

        // The list first binds a drawable-only item, then rebinds position 0 to Bread Loaf, which
        // must show its name.
        adapter.setItems(Collections.singletonList(new HomeModel(R.drawable.home)));
        list = show(adapter);
        adapter.setItems(Collections.singletonList(home.get(0)));
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("row 0: Bread Loaf"), Screen.lines(list));
    }

    @Test
    public void menuAdapterStyleTwoUsesItsOwnLayout() {
        List<MenuModel> menus = Arrays.asList(new MenuModel("Main", "Sub", 0, false), new MenuModel(true));
        // Both adapter styles give ad rows a native ad of style 2, and only style 2 sets a
        // background on rlMain.
        for (int style : new int[]{1, 2}) {
            MenuAdapter adapter = new MenuAdapter(activity, (view, position, item) -> { }, style);
            adapter.setItems(menus);
            RecyclerView list = show(adapter);
            assertEquals(Arrays.asList("row 0: Main | Sub", "row 1: Native ad, style 2"), Screen.lines(list));
            // With unlock false the first item is locked, so its overlay shows in either style.
            assertTrue(row(list, 0).findViewById(R.id.overlayView).isShown());
            assertEquals(style == 2, row(list, 0).findViewById(R.id.rlMain).getBackground() != null);
        }
    }

    @Test
    public void textViewListHidesAnEmptyTitleAndRendersHtml() {
        // An empty title is hidden, so row 0 holds only the description, rendered from HTML with
        // its link kept as a URLSpan.
        TextViewListAdapter adapter = new TextViewListAdapter(activity, null);
        adapter.setItems(Arrays.asList(new TextViewModel("", "<b>Bake</b> <a href=\"https://example.com/\">more</a>"),
                new TextViewModel("Title", "plain")));
        RecyclerView list = show(adapter);

        assertEquals(Arrays.asList("row 0: Bake more", "row 1: Title | plain"), Screen.lines(list));
        TextView desc = row(list, 0).findViewById(R.id.tvDesc);
        URLSpan[] links = ((Spanned) desc.getText()).getSpans(0, desc.length(), URLSpan.class);
        assertEquals("https://example.com/", links[0].getURL());
    }

    @Test
    public void photoFragmentsShowAnAssetOrADrawable() {
        // FragmentSlideShow loads its picture from an asset path, while Menu2PhotoFragment shows a
        // drawable id and must still show it after the activity is recreated.
        show(FragmentSlideShow.newInstance(new HomeModel("macaron/screenshot01.webp"), 0, false));
        assertNotNull(((ImageView) activity.findViewById(R.id.ivImage)).getDrawable());
        show(new Menu2PhotoFragment(new HomeModel(R.drawable.screenshot12)));
        assertEquals(R.drawable.screenshot12, createdFrom(activity.findViewById(R.id.photoView)));
        activity = controller.recreate().get();
        assertEquals(R.drawable.screenshot12, createdFrom(activity.findViewById(R.id.photoView)));
    }

    @Test
    public void localDataSourceGivesDefaultsThenWhatWasStored() {
        // Before anything is stored, the getters give an empty id, false and nulls, and two reads
        // of the auto-interstitial date agree.
        assertEquals("", LocalDataSource.getStartappId());
        assertFalse(LocalDataSource.getSplashAds());
        assertNull(LocalDataSource.getHome());
        assertNull(LocalDataSource.getMenu());
        assertNull(LocalDataSource.getAutoIntersLimit());
        Date first = LocalDataSource.getAutoIntersDate();
        assertEquals(first, LocalDataSource.getAutoIntersDate());

        LocalDataSource.setStartappId("id");
        LocalDataSource.setSplashAds(true);
        // Each stored value is read back, and index 11 of the stored home list shows that the
        // whole list round-trips in order.
        LocalDataSource.setHome(new HomeModel().getHomeData());
        LocalDataSource.setMenu(Collections.singletonList(new MenuModel("Main", "Sub", 0, false)));
        LocalDataSource.setAutoIntersCount(3);
        assertEquals("id", LocalDataSource.getStartappId());
        assertTrue(LocalDataSource.getSplashAds());
        assertEquals("Fruit Tart", LocalDataSource.getHome().get(11).getName());
        assertEquals("Sub", LocalDataSource.getMenu().get(0).getSubText());
        assertEquals(Integer.valueOf(3), LocalDataSource.getAutoIntersCount());
    }

    /**
     * Sets a fresh vertical RecyclerView as the content view and idles the looper so its rows are
     * bound.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private void show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
    }

    /**
     * This is null for a row that is not laid out, which the tall screen avoids.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The drawable's source resource id, as recorded by Robolectric's shadow.
     */
    private static int createdFrom(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
