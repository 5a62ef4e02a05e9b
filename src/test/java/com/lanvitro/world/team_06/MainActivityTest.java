/*
 * Launches MainActivity under Robolectric and checks that Hawk is built and that the first and
 * last menu rows appear.
 */
package com.lanvitro.world.team_06;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A 2000dp-tall screen lets the list lay out all 19 rows, since Screen reads only laid-out rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {

    /**
     * The start, and the README's start command: the launcher initialises Hawk and shows the menu
     * list, and this prints what the screen shows.
     */
    @Test
    public void startShowsTheMenuList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-thread work so the fragment's list is laid out before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> screen = Screen.lines(activity.getWindow().getDecorView());
        screen.forEach(System.out::println);
        assertTrue(Hawk.isBuilt());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof SecondFragment);
        assertEquals("row 0: Bread Loaf", screen.get(0));
        // A locked row also shows the text "Locked", joined after the name by " | ".
        assertEquals("row 18: Strawberry Slices | Locked", screen.get(18));
    }
}
