/*
 * Maps a reply shaped as {"d": {"results": [{"Edesc": ...}]}} onto nested classes and exposes each
 * entry's Edesc text through getDescription(). A missing "d" or results key leaves the matching
 * getter null.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DescriptionResponse {


    @SerializedName("d")
    private DescriptionData data;


    public DescriptionData getData() {
        return data;
    }


    public static class DescriptionData {


        @SerializedName("results")
        private List<DescriptionItem> results;


        public List<DescriptionItem> getResults() {
            return results;
        }

        public static class DescriptionItem {
            @SerializedName("Edesc")
            private String description;

            public String getDescription() {
                return description;
            }
        }

    }
}
