package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outcome of a report call, with the number of pages of issues. Missing total_pages reads as 0.
 */
public class IssueListResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("total_pages")
    private int totalPages;

    public boolean getSuccess() {
        return success;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
