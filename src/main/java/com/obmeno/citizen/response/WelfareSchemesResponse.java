/*
 * Maps a paged welfare scheme reply into a list of WelfareScheme entries, a success flag and the
 * total page count. Each scheme has a name and three string lists for contacted officers, required
 * documents and eligibility.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelfareSchemesResponse {
    @Expose
    @SerializedName("welfare_schemes")
    private List<WelfareScheme> welfareSchemes;

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * Reads 0 when total_pages is absent; the current page number is not part of this reply.
     */
    @Expose
    @SerializedName("total_pages")
    private int totalPages;

    public boolean getSuccess() {
        return success;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<WelfareScheme> getWelfareSchemes() {
        return welfareSchemes;
    }

    public static class WelfareScheme {
        @Expose
        @SerializedName("name")
        private String name;

        /**
         * Each of the three lists is null, not empty, when its key is missing from a scheme.
         */
        @Expose
        @SerializedName("contacted_officers")
        private List<String> contactedOfficers;

        @Expose
        @SerializedName("document_required")
        private List<String> documentRequired;

        @Expose
        @SerializedName("eligibility")
        private List<String> eligibility;

        public String getName() {
            return name;
        }

        public List<String> getContactedOfficers() {
            return contactedOfficers;
        }

        public List<String> getDocumentRequired() {
            return documentRequired;
        }

        public List<String> getEligibility() {
            return eligibility;
        }
    }
}
