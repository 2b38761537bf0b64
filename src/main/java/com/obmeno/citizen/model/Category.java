/*
 * Describes a category both as a Gson-mapped JSON object and as an ORMLite table row. It carries a
 * name, three URLs, version bounds, a role string, a filter flag and a list of SubCategory
 * entries. The same fields serve both uses, except the subcategory list, which travels only in
 * JSON.
 */
package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable
public class Category{

    /**
     * Local row key: with generatedId, ORMLite fills this on insert, so an id read from JSON is
     * not what the stored row ends up with. The category's own number lives in cat_id instead.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Exposed through getCategoryId and setCategoryId, separate from the generated row id above.
     */
    @Expose
    @SerializedName("cat_id")
    @DatabaseField(columnName = "cat_id")
    private int cat_id;

    @Expose
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;

    @Expose
    @SerializedName("pin_url")
    @DatabaseField(columnName = "pin_url")
    private String pin_url;

    @Expose
    @SerializedName("main_url")
    @DatabaseField(columnName = "main_url")
    private String main_url;

    @Expose
    @SerializedName("info_url")
    @DatabaseField(columnName = "info_url")
    private String info_url;

    /**
     * Read through getMaxVersion. The suffix in the JSON key and column name is not part of the
     * accessor names, so both keys must stay as they are for existing rows and responses to keep
     * mapping.
     */
    @Expose
    @SerializedName("max_version_300")
    @DatabaseField(columnName = "max_version_300")
    private String max_version_300;

    @Expose
    @SerializedName("min_version_300")
    @DatabaseField(columnName = "min_version_300")
    private String min_version_300;

    @Expose
    @SerializedName("user_role_str")
    @DatabaseField(columnName = "user_role_str")
    private String user_role_str;

    /**
     * Starts true for a newly built object and for JSON that omits filtered; a row read from the
     * table takes whatever value was saved.
     */
    @Expose
    @SerializedName("filtered")
    @DatabaseField(columnName = "filtered")
    private boolean filtered = true;

    @Expose
    @SerializedName("subcategories")
    private List<SubCategory> subcategories;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryId() {
        return cat_id;
    }

    public void setCategoryId(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }

    public String getPinUrl() {
        return pin_url;
    }

    public void setPinUrl(String pin_url) {
        this.pin_url = pin_url;
    }

    public String getMainUrl() {
        return main_url;
    }

    public void setMainUrl(String main_url) {
        this.main_url = main_url;
    }

    public String getInfoUrl() {
        return info_url;
    }

    public void setInfoUrl(String info_url) {
        this.info_url = info_url;
    }

    public List<SubCategory> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<SubCategory> subcategories) {
        this.subcategories = subcategories;
    }

    public String getMaxVersion() {
        return max_version_300;
    }

    public void setMaxVersion(String max_version_300) {
        this.max_version_300 = max_version_300;
    }

    public String getMinVersion() {
        return min_version_300;
    }

    public void setMinVersion(String min_version_300) {
        this.min_version_300 = min_version_300;
    }

    public String getUserRoleStr() {
        return user_role_str;
    }

    public void setUserRoleStr(String user_role_str) {
        this.user_role_str = user_role_str;
    }
}
