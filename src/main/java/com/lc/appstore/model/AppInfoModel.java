/*
 * Gson fills the private fields from the catalogue JSON by their SerializedName keys, and the
 * class offers only getters, so an item is not changed after parsing. Being Serializable lets a
 * whole item ride in an Intent extra, as UpdateUtils does under the key app-info.
 */
package com.lc.appstore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One app of the catalogue, read from the JSON keys in its SerializedNames. It travels between
 * screens as a Serializable.
 */
public class AppInfoModel implements Serializable {

    @SerializedName("Name")
    private String name;

    @SerializedName("Icon")
    private String icon;

    @SerializedName("BigIcon")
    private String bigIcon;

    @SerializedName("Description")
    private String description;

    @SerializedName("Developers")
    private String developers;

    /**
     * Compared as plain text with the installed versionName by UpdateUtils, so any difference,
     * higher or lower, counts as an update there.
     */
    @SerializedName("Version")
    private String version;

    /**
     * Kept as the server's text; no unit or parsing is applied here.
     */
    @SerializedName("Size")
    private String size;

    /**
     * "Y" when the app supports a mouse.
     */
    @SerializedName("Mouse")
    private String mouse;

    /**
     * Where the APK is downloaded from.
     */
    @SerializedName("Path")
    private String path;

    @SerializedName("PackageName")
    private String packageName;

    /**
     * The device models the app is offered on.
     */
    @SerializedName("ModelName")
    private List<String> modelNameList;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getBigIcon() {
        return bigIcon;
    }

    public String getDescription() {
        return description;
    }

    public String getDevelopers() {
        return developers;
    }

    public String getVersion() {
        return version;
    }

    public String getSize() {
        return size;
    }

    public String getMouse() {
        return mouse;
    }

    public String getPath() {
        return path;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Null when the JSON has no ModelName key, because Gson leaves an absent field at its default.
     */
    public List<String> getModelNameList() {
        return modelNameList;
    }
}
