/*
 * Static helpers that turn the fetched catalogue into per-tab lists and search results, each
 * filtered to apps that name the current device model. The per-category getters also cache the
 * first catalogue they see in Constant.allData. Presenters check that cache before fetching, and
 * getSearchListData searches it, so search returns null until one of those getters has run.
 */
package com.lc.appstore.model;

import com.lc.appstore.constants.Constant;
import com.lc.common_base.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DataManager {

    private static final String TAG = "DataManager";

    private DataManager() {}

    public static List<AppInfoModel> getRecommendListData(AllData allData) {
        // Only the first catalogue is cached; later calls keep the earlier one even when a
        // different one is passed.
        if (Constant.allData == null) {
            Constant.allData = allData;
        }
        return getModeSelectApp(allData.getRecommend());
    }

    public static List<AppInfoModel> getEntertainListData(AllData allData) {
        if (Constant.allData == null) {
            Constant.allData = allData;
        }
        return getModeSelectApp(allData.getEntertain());
    }

    public static List<AppInfoModel> getMusicListData(AllData allData) {
        if (Constant.allData == null) {
            Constant.allData = allData;
        }
        return getModeSelectApp(allData.getMusic());
    }

    public static List<AppInfoModel> getNewsListData(AllData allData) {
        if (Constant.allData == null) {
            Constant.allData = allData;
        }
        return getModeSelectApp(allData.getNews());
    }

    public static List<AppInfoModel> getToolsListData(AllData allData) {
        if (Constant.allData == null) {
            Constant.allData = allData;
        }
        return getModeSelectApp(allData.getTools());
    }

    /**
     * Concatenates entertain, news, music and tools in that order, skipping null or empty lists,
     * then filters by model; it never writes the cache.
     */
    public static List<AppInfoModel> getAllListData(AllData allData) {
        List<AppInfoModel> all = new ArrayList<>();
        if (allData.getEntertain() != null && allData.getEntertain().size() > 0) {
            all.addAll(allData.getEntertain());
        }
        if (allData.getNews() != null && allData.getNews().size() > 0) {
            all.addAll(allData.getNews());
        }
        if (allData.getMusic() != null && allData.getMusic().size() > 0) {
            all.addAll(allData.getMusic());
        }
        if (allData.getTools() != null && allData.getTools().size() > 0) {
            all.addAll(allData.getTools());
        }
        return getModeSelectApp(all);
    }

    /**
     * Case-insensitive substring match on app names over the merged list; for example, key "mu"
     * matches "Music Player" because both are upper-cased before the contains check.
     */
    public static List<AppInfoModel> getSearchListData(String key) {
        if (Constant.allData == null) {
            // Returns null rather than an empty list when nothing is cached, so callers must
            // handle null.
            return null;
        }
        List<AppInfoModel> all = getAllListData(Constant.allData);
        String value;
        List<AppInfoModel> searchList = new ArrayList<>();
        for (AppInfoModel item : all) {
            value = item.getName().toUpperCase();
            if (value.contains(key.toUpperCase())) {
                searchList.add(item);
            }
        }
        return getModeSelectApp(searchList);
    }

    // Keeps only the apps that list the current device model
    private static List<AppInfoModel> getModeSelectApp(List<AppInfoModel> list) {

        List<AppInfoModel> temp = new ArrayList<>();
        // A null category yields an empty list instead of null.
        if (list == null) {
            return temp;
        }

        for (AppInfoModel item : list) {
            List<String> model = item.getModelNameList();
            // Each listed model name is compared with the device model by exact string equality.
            for (String value : model) {
                if (value.equals(Utils.getModelName())) {
                    temp.add(item);
                }
            }
        }
        return temp;
    }
}
