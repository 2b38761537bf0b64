/*
 * Stores a zone with a filtered flag that the user can change. Gson reads the wards nested in the
 * server reply into the wards list, but that list is not a column, so a zone read back from the
 * table has null wards.
 */
package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * Both an ORMLite table and a Gson model. The wards come with the zone from the server and are
 * stored in their own table, not in this one.
 */
@DatabaseTable
public class Zone {

    @Expose
    @SerializedName("id")
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;

    @Expose
    @SerializedName("_id")
    @DatabaseField(columnName = "_id")
    private String zoneId;

    @Expose
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;

    /**
     * Defaults to true, so a new zone counts as selected.
     */
    @Expose
    @SerializedName("filtered")
    @DatabaseField(columnName = "filtered")
    private boolean filtered = true;

    @Expose
    @SerializedName("wards")
    private List<Ward> wards;

    /**
     * Gson uses the no-argument constructor, so a reply without a filtered key keeps the initial
     * true.
     */
    public boolean isFiltered() {
        return filtered;
    }

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }

    /**
     * Returns the list as Gson filled it; for a zone loaded from the database it is null.
     */
    public List<Ward> getWards() {
        return wards;
    }
}
