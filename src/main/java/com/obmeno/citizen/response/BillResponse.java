/*
 * Maps a bill lookup reply shaped as {"d": {"results": [...]}} onto nested Gson classes, where
 * each BillEntry holds the NetDate, Amount and BillDetails values as strings.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillResponse {


    /**
     * Null when the reply has no "d" key, so getData().getResults() needs a null check at each
     * level.
     */
    @SerializedName("d")
    private BillData data;


    public BillData getData() {
        return data;
    }


    public static class BillData {


        @SerializedName("results")
        private List<BillEntry> results;


        public List<BillEntry> getResults() {
            return results;
        }

        public static class BillEntry {

            @SerializedName("NetDate")
            private String netDate;

            public String getNetDate() {
                return netDate;
            }

            public String getAmount() {
                return amount;
            }

            public String getBillDetails() {
                return billDetails;
            }

            /**
             * Amount is kept as the server's text, so any arithmetic needs a parse first.
             */
            @SerializedName("Amount")
            private String amount;
            @SerializedName("BillDetails")
            private String billDetails;


        }

    }
}
