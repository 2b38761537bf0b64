/*
 * Stores an issue the user has not yet sent, as both a Gson-mapped object and an ORMLite row. It
 * holds category and subcategory ids with their names, an image path, a description, coordinates
 * as strings, a date, a video flag, channel ids and a menu name. Two fields, errorMessage and
 * isSelected, exist only in memory and JSON, so they are lost when a draft is read back from the
 * table. Serializable lets the whole draft be passed between components.
 */
package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
public class DraftIssue implements Serializable {

    /**
     * Fixed version for Java serialization. Changing it makes previously serialized drafts fail to
     * read back, while adding fields under the same value only leaves those fields at their
     * defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Filled by ORMLite on insert; it stays 0, the int default, until the draft is first created
     * in the table.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Holds the category number while categoryName holds its label. The two are set separately, so
     * nothing here keeps them matching.
     */
    @Expose
    @SerializedName("category")
    @DatabaseField(columnName = "category")
    private int category;

    @Expose
    @SerializedName("categoryName")
    @DatabaseField(columnName = "categoryName")
    private String categoryName;

    @Expose
    @SerializedName("subCategory")
    @DatabaseField(columnName = "subCategory")
    private int subCategory;

    @Expose
    @SerializedName("subCategoryName")
    @DatabaseField(columnName = "subCategoryName")
    private String subCategoryName;

    @Expose
    @SerializedName("imagePath")
    @DatabaseField(columnName = "imagePath")
    private String imagePath;

    @Expose
    @SerializedName("description")
    @DatabaseField(columnName = "description")
    private String description;

    /**
     * Latitude and longitude are kept as text, not numbers. Callers must parse them before
     * building a position, and may find them null when no location was set.
     */
    @Expose
    @SerializedName("location_latitude")
    @DatabaseField(columnName = "location_latitude")
    private String location_latitude;

    @Expose
    @SerializedName("location_longitude")
    @DatabaseField(columnName = "location_longitude")
    private String location_longitude;

    /**
     * The getter maps null to an empty string. Gson and ORMLite read the field directly, though,
     * so null can still be stored, or omitted from JSON.
     */
    @Expose
    @SerializedName("date")
    @DatabaseField(columnName = "date")
    private String date;

    @Expose
    @SerializedName("is_video_post")
    @DatabaseField(columnName = "is_video_post")
    private boolean is_video_post;

    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * Selection state for the current screen only. It is not stored, so every draft loaded from
     * the table starts unselected.
     */
    @Expose
    @SerializedName("isSelected")
    private boolean isSelected;

    @Expose
    @SerializedName("channel_ids")
    @DatabaseField(columnName = "channel_ids")
    private String channel_ids;

    @Expose
    @SerializedName("menuName")
    @DatabaseField(columnName = "menuName")
    private String menuName;

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }


    public String getDate() {
        return date == null ? "" : date ;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isVideoPost() {
        return is_video_post;
    }

    public void setVideoPost(boolean is_video_post) {
        this.is_video_post = is_video_post;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(int subCategory) {
        this.subCategory = subCategory;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocation_latitude() {
        return location_latitude;
    }

    public String getLocation_longitude() {
        return location_longitude;
    }

    public void setLocation_latitude(String location_latitude) {
        this.location_latitude = location_latitude;
    }

    public void setLocation_longitude(String location_longitude) {
        this.location_longitude = location_longitude;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }



    public String getChannelIds() {
        return channel_ids;
    }

    public void setChannelIds(String channel_ids) {
        this.channel_ids = channel_ids;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
