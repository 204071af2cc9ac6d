/*
 * Unit tests of DataManager on catalogues parsed directly from JSON with Gson, so no server
 * request is involved. A category list keeps only apps whose ModelName includes this device's
 * model, robolectric, and a category missing from the JSON gives an empty list. The first
 * catalogue passed in is cached in Constant.allData and is what search reads.
 */
package com.lc.appstore;

import com.google.gson.Gson;
import com.lc.appstore.constants.Constant;
import com.lc.appstore.model.AllData;
import com.lc.appstore.model.AppInfoModel;
import com.lc.appstore.model.DataManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class DataManagerTest extends AppTestBase {

    private static AllData catalogue(String json) {
        return new Gson().fromJson(json, AllData.class);
    }

    private static List<String> names(List<AppInfoModel> apps) {
        List<String> names = new ArrayList<>();
        for (AppInfoModel app : apps) {
            names.add(app.getName());
        }
        return names;
    }

    @Test
    public void listsKeepThisModelsAppsAndAMissingCategoryIsEmpty() {
        AllData data = catalogue("{\"Music\":[{\"Name\":\"Here\",\"ModelName\":[\"X9\",\"robolectric\"]},"
                + "{\"Name\":\"Elsewhere\",\"ModelName\":[\"X9\"]}],\"Tool\":[{\"Name\":\"Tool\",\"ModelName\":[\"robolectric\"]}]}");

        // Elsewhere lists only X9 and is dropped. The All list holds Here from Music and Tool from
        // Tool, each filtered in the same way.
        assertEquals(Arrays.asList("Here"), names(DataManager.getMusicListData(data)));
        assertTrue(DataManager.getRecommendListData(data).isEmpty());
        assertTrue(DataManager.getNewsListData(data).isEmpty());
        assertEquals(Arrays.asList("Here", "Tool"), names(DataManager.getAllListData(data)));
    }

    @Test
    public void onlyTheFirstCatalogueIsCachedAndSearchNeedsIt() {
        assertEquals(null, DataManager.getSearchListData("Here"));
        AllData first = catalogue("{\"Music\":[{\"Name\":\"Here\",\"ModelName\":[\"robolectric\"]}]}");
        // The later, empty catalogue does not replace the cached one. Search still finds Here, and
        // its match ignores case, as "hERE" shows.
        DataManager.getMusicListData(first);
        DataManager.getToolsListData(catalogue("{}"));

        assertSame(first, Constant.allData);
        assertEquals(Arrays.asList("Here"), names(DataManager.getSearchListData("hERE")));
    }
}
