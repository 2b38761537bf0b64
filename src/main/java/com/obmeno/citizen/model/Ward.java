/*
 * Stores a ward with its zone_id text and a filtered flag that can be changed through setFiltered.
 * id is numbered by the local table, and wardId keeps the server's _id.
 */
package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Both an ORMLite table and a Gson model; a ward of a zone.
 */
@DatabaseTable
public class Ward {

    @Expose
    @SerializedName("id")
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;

    @Expose
    @SerializedName("_id")
    @DatabaseField(columnName = "_id")
    private String wardId;

    @Expose
    @SerializedName("zone_id")
    @DatabaseField(columnName = "zone_id")
    private String zoneId;

    @Expose
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;

    /**
     * Defaults to true, so a new ward counts as selected.
     */
    @Expose
    @SerializedName("filtered")
    @DatabaseField(columnName = "filtered")
    private boolean filtered = true;

    /**
     * Gson builds the object through the no-argument constructor, so a reply without a filtered
     * key keeps true, while a reply with false overrides it.
     */
    public boolean isFiltered() {
        return filtered;
    }

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }
}
