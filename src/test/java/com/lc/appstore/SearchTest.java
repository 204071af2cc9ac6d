/*
 * Robolectric tests of the search screen. Typing a key filters the cached catalogue by name,
 * ignoring case, and an empty key gives no results. Clicking a result records a details start that
 * carries the app as the "app-info" extra. In the first test the screen is opened from home, so a
 * catalogue is cached; in the second nothing has been cached, and nothing is found.
 */
package com.lc.appstore;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.appstore.model.AppInfoModel;
import com.lc.appstore.ui.activity.AppDetailsActivity;
import com.lc.appstore.ui.activity.SearchAppActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class SearchTest extends AppTestBase {

    /**
     * The adapter is read right after setText with no idling, so the filtering must happen during
     * setText itself.
     */
    private static List<String> search(SearchAppActivity activity, String key) {
        ((EditText) activity.findViewById(R.id.app_search_ed)).setText(key);
        List<String> names = new ArrayList<>();
        RecyclerView grid = activity.findViewById(R.id.search_list_view);
        for (Object app : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            names.add(((AppInfoModel) app).getName());
        }
        return names;
    }

    @Test
    public void searchFromHomeFindsByNameIgnoringCase() throws Exception {
        click(startHome().findViewById(R.id.menu_item_search));
        SearchAppActivity activity = Robolectric.buildActivity(SearchAppActivity.class, started(SearchAppActivity.class))
                .setup().get();

        // "st" matches Music Star and App Store, listed in catalogue order.
        assertEquals(Arrays.asList("Music Star", "App Store"), search(activity, "st"));
        assertEquals(Collections.singletonList("News Now"), search(activity, "NEWS"));
        RecyclerView grid = activity.findViewById(R.id.search_list_view);
        // Waits until the single News Now row is laid out, then clicks it.
        idleUntil(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        Intent details = started(AppDetailsActivity.class);
        assertEquals("News Now", ((AppInfoModel) details.getSerializableExtra("app-info")).getName());

        assertEquals(Collections.emptyList(), search(activity, ""));
    }

    @Test
    public void searchBeforeAnyCatalogueShowsNothing() {
        // The screen is built directly, so no home screen has filled Constant.allData, which
        // AppTestBase clears before each test.
        SearchAppActivity activity = Robolectric.buildActivity(SearchAppActivity.class).setup().get();

        assertEquals(Collections.emptyList(), search(activity, "News"));
    }
}
