/*
 * Robolectric tests of the home screen against the catalogue the server serves from stubs. They
 * check which tab has focus at start and what its grid shows, and that tabs switch by focus or
 * click without fetching the catalogue again. They also check how focusing a grid card locks the
 * menu onto its tab, and how menu keys, held-down repeats and Back are handled.
 */
package com.lc.appstore;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.appstore.ui.activity.AppMainActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeScreenTest extends AppTestBase {

    @Test
    public void startShowsTheRecommendedAppsOfThisModel() throws Exception {
        AppMainActivity activity = startHome();

        assertTrue(activity.findViewById(R.id.menu_item_recommend).isFocused());
        // Only the Recommended apps listed for the robolectric model appear, in catalogue order.
        assertEquals(Arrays.asList("Video Hub", "Smart TV Guide"), names(activity));
    }

    @Test
    public void tabsShowTheirCategoryFromTheCachedCatalogue() throws Exception {
        AppMainActivity activity = startHome();

        // Focus alone switches the tab. The new list arrives after the looper runs, so the test
        // waits for an app that only this tab has.
        activity.findViewById(R.id.menu_item_entertain).requestFocus();
        idleUntil(() -> names(activity).contains("Kids Cartoons"));
        assertEquals(Arrays.asList("Video Hub", "Kids Cartoons"), names(activity));

        click(activity.findViewById(R.id.menu_item_all));
        idleUntil(() -> names(activity).size() > 2);
        assertEquals(Arrays.asList("Video Hub", "Kids Cartoons", "News Now", "Music Star", "File Manager", "App Store"),
                names(activity));
        // Three tabs were shown, yet the catalogue file was requested once, so tabs after the
        // first read the cached copy.
        assertEquals(1, server.requestCount("/App_Store/VS_Store.js"));
    }

    @Test
    public void focusInATabsGridLocksTheMenuToThatTab() throws Exception {
        AppMainActivity activity = startHome();
        View news = activity.findViewById(R.id.menu_item_news);
        news.requestFocus();
        idleUntil(() -> names(activity).contains("News Now"));
        RecyclerView grid = grid(activity.findViewById(R.id.home_content_view));
        idleUntil(() -> grid.getChildCount() > 0);

        View item = grid.getChildAt(0);
        // Focusing a card gives it the selected background and a 1.12 scale. It also makes every
        // menu item except News unfocusable, while News itself stays focusable.
        item.requestFocus();

        View card = item.findViewById(R.id.item_card_view);
        assertEquals(R.drawable.app_item_selected_bg, shadowOf(card.getBackground()).getCreatedFromResId());
        assertEquals(1.12f, item.getScaleX(), 0.001f);
        assertTrue(news.isFocusable());
        for (int id : new int[]{R.id.menu_item_search, R.id.menu_item_recommend, R.id.menu_item_entertain,
                R.id.menu_item_music, R.id.menu_item_tool, R.id.menu_item_all, R.id.menu_item_setting}) {
            assertFalse(activity.findViewById(id).isFocusable());
        }

        // Focusing the tab again undoes both changes: the card returns to the unselected
        // background and scale 1.0, and the other menu items become focusable again.
        news.setFocusable(true);
        news.requestFocus();
        assertEquals(R.drawable.app_item_unselected_bg, shadowOf(card.getBackground()).getCreatedFromResId());
        assertEquals(1.0f, item.getScaleX(), 0.001f);
        assertTrue(activity.findViewById(R.id.menu_item_search).isFocusable());
    }

    @Test
    public void keysSelectTheTabThrottleHeldDownAndBackLeaves() throws Exception {
        AppMainActivity activity = startHome();

        // DPAD_RIGHT while Recommended has focus marks Recommended selected and leaves
        // Entertainment unselected.
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(activity.findViewById(R.id.menu_item_recommend).isSelected());
        assertFalse(activity.findViewById(R.id.menu_item_entertain).isSelected());

        // Whether a held DPAD_DOWN is consumed depends on its repeat count. Repeats 0 and 5 return
        // false and repeat 3 returns true, so only some repeats are swallowed.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, down(0)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, down(3)));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, down(5)));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static KeyEvent down(int repeat) {
        return new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, repeat);
    }
}
