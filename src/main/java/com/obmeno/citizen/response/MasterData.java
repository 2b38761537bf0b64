/*
 * Gson fills each section of the sync reply from its own key into a typed list, except
 * jurisdictions, which stays a raw JsonArray for the caller to walk. Getters hand back the stored
 * lists without copying, so a change a caller makes to a returned list is seen by every later
 * reader of this object.
 */
package com.obmeno.citizen.response;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obmeno.citizen.model.Category;
import com.obmeno.citizen.model.Checklist;
import com.obmeno.citizen.model.Department;
import com.obmeno.citizen.model.IssueChannel;
import com.obmeno.citizen.model.IssueStatus;
import com.obmeno.citizen.model.RWAOffice;
import com.obmeno.citizen.model.SwachhQuestions;
import com.obmeno.citizen.model.Zone;

import java.util.List;

/**
 * The master data of a sync. A section that the server did not send stays null.
 */
public class MasterData {

    /**
     * False both for a reported failure and when the key is absent.
     */
    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("categories")
    private List<Category> categories;

    @Expose
    @SerializedName("zones")
    private List<Zone> zones;

    @Expose
    @SerializedName("departments")
    private List<Department> departments;

    @Expose
    @SerializedName("issue_statuses")
    private List<IssueStatus> issueStatuses;

    @Expose
    @SerializedName("channels")
    private List<IssueChannel> channels;

    @Expose
    @SerializedName("rwa_offices")
    private List<RWAOffice> rwaOffices;

    /**
     * Kept as raw JSON, so any element shape is accepted here, and errors in it surface only when
     * the caller reads the elements.
     */
    @Expose
    @SerializedName("jurisdictions")
    private JsonArray jurisdictions;

    @Expose
    @SerializedName("checklists")
    private List<Checklist> checklists;

    /**
     * An empty array in the reply gives an empty list, which is distinct from the null of a
     * missing key.
     */
    @Expose
    @SerializedName("swachh_questions")
    private List<SwachhQuestions> swachhQuestions;

    public boolean getSuccess() {
        return success;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Zone> getZones() {
        return zones;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public List<IssueStatus> getIssueStatuses() {
        return issueStatuses;
    }

    public List<IssueChannel> getChannels() {
        return channels;
    }

    public List<RWAOffice> getRwaOffices() {
        return rwaOffices;
    }

    public JsonArray getJurisdictions() {
        return jurisdictions;
    }

    public List<Checklist> getChecklists() {
        return checklists;
    }

    public List<SwachhQuestions> getSwachhQuestions() {
        return swachhQuestions;
    }
}
