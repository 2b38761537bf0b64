/*
 * Paged list of ContactInfo entries under the "dcs" key, plus success, page, total_pages and
 * error. page and total_pages are boxed Integers, so an absent key leaves null, and unboxing that
 * null throws.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DcsListResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public List<ContactInfo> getDcs() {
        return dcs;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public ApiResponse getError() {
        return error;
    }

    @Expose
    @SerializedName("page")
    private Integer page;

    @Expose
    @SerializedName("total_pages")
    private Integer totalPages;

    @Expose
    @SerializedName("error")
    private ApiResponse error;

    /**
     * Starts as an empty list, which stays when the key is absent; an explicit JSON null replaces
     * it with null.
     */
    @Expose
    @SerializedName("dcs")
    private List<ContactInfo> dcs= new ArrayList<ContactInfo>();


}
