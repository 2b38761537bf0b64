/*
 * Uses the same keys as the paged "dcs" reply but maps each entry onto Venue and uses primitive
 * ints, so a missing page or total_pages reads as 0 and a missing dcs list reads as null.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DcsResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public ApiResponse getError() {
        return error;
    }

    public List<Venue> getDcs() {
        return dcs;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    @Expose
    @SerializedName("error")
    private ApiResponse error;

    @Expose
    @SerializedName("dcs")
    private List<Venue> dcs;

    @Expose
    @SerializedName("page")
    private int page;

    @Expose
    @SerializedName("total_pages")
    private int totalPages;

}
