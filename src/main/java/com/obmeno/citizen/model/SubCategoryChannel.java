/*
 * Links one channel id to a subcategory row. With foreign = true, only the subcategory's id is
 * stored in sub_category_id, so the SubCategory given to setSubCategory needs its id before this
 * row is inserted.
 */
package com.obmeno.citizen.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One channel id of a subcategory, kept as its own row that refers to the subcategory's row.
 */
@DatabaseTable
public class SubCategoryChannel {

    @DatabaseField(generatedId = true, columnName = "id")
    private int id;

    @DatabaseField(columnName = "sub_category_id", foreign = true)
    private SubCategory subCategory;

    @DatabaseField(columnName = "channel_id")
    private String channelId;

    public void setSubCategory(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
