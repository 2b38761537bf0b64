/*
 * Maps a customer lookup reply shaped as {"d": {"results": [...]}} onto nested Gson classes; each
 * CustomerRecord holds number, name, city, pincode and address strings.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerResponse {


    /**
     * Null when the reply lacks "d", so getData().getResults() needs a check at each level.
     */
    @SerializedName("d")
    private CustomerData data;


    public CustomerData getData() {
        return data;
    }


    public static class CustomerData {

        @SerializedName("results")
        private List<CustomerRecord> results;


        public List<CustomerRecord> getResults() {
            return results;
        }

        public static class CustomerRecord {

            @SerializedName("CustNo")
            private String custNo;

            public String getCustNo() {
                return custNo;
            }

            public String getCustName() {
                return custName;
            }

            public String getCustCity() {
                return custCity;
            }

            /**
             * The pincode stays a String, so it keeps the exact text that was sent, leading zeros
             * included.
             */
            public String getCustPincode() {
                return custPincode;
            }

            public String getCustAddress() {
                return custAddress;
            }

            @SerializedName("CustName")
            private String custName;
            @SerializedName("CustCity")
            private String custCity;
            @SerializedName("CustPincode")
            private String custPincode;
            /**
             * The JSON key is "CustAddr" while the field is custAddress; only the key string
             * decides the mapping, so it must match the server.
             */
            @SerializedName("CustAddr")
            private String custAddress;


        }

    }
}
