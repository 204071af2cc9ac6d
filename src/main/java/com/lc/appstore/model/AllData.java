/*
 * Gson-mapped root of the catalogue response, holding one app list per category under the JSON key
 * named by each SerializedName. The getters and setters are plain field access. A category absent
 * from the JSON stays null, and DataManager treats that as an empty list.
 */
package com.lc.appstore.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllData {

    /**
     * 娱乐应用列表
     */
    @SerializedName("Entertainment")
    private List<AppInfoModel> entertain;

    /**
     * 音乐应用列表
     */
    @SerializedName("Music")
    private List<AppInfoModel> music;

    /**
     * 推荐应用列表
     */
    @SerializedName("Recommended")
    private List<AppInfoModel> recommend;

    /**
     * 新闻应用列表
     */
    @SerializedName("NewsSports")
    private List<AppInfoModel> news;

    /**
     * 工具应用列表
     */
    @SerializedName("Tool")
    private List<AppInfoModel> tools;

    /**
     * DataManager reads this list for the entertainment tab and also for the merged list that the
     * All tab and search use.
     */
    public List<AppInfoModel> getEntertain() {
        return entertain;
    }

    public void setEntertain(List<AppInfoModel> entertain) {
        this.entertain = entertain;
    }

    public List<AppInfoModel> getMusic() {
        return music;
    }

    public void setMusic(List<AppInfoModel> music) {
        this.music = music;
    }

    /**
     * Only the recommend tab reads this list; getAllListData does not merge it.
     */
    public List<AppInfoModel> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<AppInfoModel> recommend) {
        this.recommend = recommend;
    }

    public List<AppInfoModel> getNews() {
        return news;
    }

    public void setNews(List<AppInfoModel> news) {
        this.news = news;
    }

    public List<AppInfoModel> getTools() {
        return tools;
    }

    public void setTools(List<AppInfoModel> tools) {
        this.tools = tools;
    }
}
