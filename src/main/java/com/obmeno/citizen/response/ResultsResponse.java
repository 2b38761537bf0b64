/*
 * Maps {"d": {"results": [{"Avkey": ...}]}} onto nested classes that expose each Avkey string, and
 * also holds an errorInfo of type ErrorResponse.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultsResponse {


    /**
     * Has no SerializedName, so Gson matches it by the field name "errorInfo" unless a naming
     * policy is set; it stays null when no such key is present.
     */
    private ErrorResponse errorInfo;

    public ResultsData getData() {
        return data;
    }

    @SerializedName("d")
    private ResultsData data;

    public ErrorResponse getErrorInfo() {
        return errorInfo;
    }

    public static class ResultsData {

        @SerializedName("results")
        private List<ResultEntry> results;


        public List<ResultEntry> getResults() {
            return results;
        }

        public static class ResultEntry {

            @SerializedName("Avkey")
            private String avkey;

            public String getAvkey() {
                return avkey;
            }
        }

    }
}
