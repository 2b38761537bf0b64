/*
 * Represents an issue channel, mapped from JSON by Gson and stored by ORMLite. It carries a local
 * generated row id, the channel's own _id string, a name, an app master id and a filter flag.
 */
package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class IssueChannel {

    @DatabaseField(columnName = "id", generatedId = true)
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * The column forbids null, so creating a row whose _id is missing from the JSON fails with a
     * database error. The index speeds lookups by this value. It is read and written through
     * getServerId and setServerId.
     */
    @Expose
    @SerializedName("_id")
    @DatabaseField(columnName = "_id",canBeNull = false, index = true)
    private String _id;

    @Expose
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;

    @Expose
    @SerializedName("app_master_id")
    @DatabaseField(columnName = "app_master_id")
    private String app_master_id;

    /**
     * Defaults to true, so a new channel, or one read from JSON without this key, counts as
     * filtered.
     */
    @Expose
    @SerializedName("filtered")
    @DatabaseField(columnName = "filtered")
    private boolean filtered = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServerId() {
        return _id;
    }

    public void setServerId(String server_id) {
        this._id = server_id;
    }

    public String getAppMasterId() {
        return app_master_id;
    }

    public void setAppMasterId(String app_master_id) {
        this.app_master_id = app_master_id;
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

}
