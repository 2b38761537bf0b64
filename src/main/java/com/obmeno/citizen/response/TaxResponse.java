/*
 * Maps a tax summary reply shaped as {"d": {"TaxSummary": {...}}} onto nested classes. TaxSummary
 * keeps every figure as a String exactly as sent: arrears, totals, a message, rebate, penalty,
 * JalKar and several keys starting with Z, each behind a getter. A key missing from the reply
 * makes its getter return null.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

public class TaxResponse {

    /**
     * Null when "d" is absent, so getData().getTaxSummary() needs a check at each level.
     */
    @SerializedName("d")
    private TaxData data;


    public TaxData getData() {
        return data;
    }


    public static class TaxData {

        @SerializedName("TaxSummary")
        private TaxSummary taxSummary;


        public TaxSummary getTaxSummary() {
            return taxSummary;
        }

        public static class TaxSummary {
            /**
             * The amounts are strings, so any sum or comparison needs an explicit parse, and that
             * parse has to handle a null from a missing key.
             */
            @SerializedName("Arrears")
            private String arrears;

            public String getArrears() {
                return arrears;
            }

            public String getAllTotal() {
                return allTotal;
            }

            @SerializedName("AllTotal")
            private String allTotal;

            @SerializedName("Message")
            private String message;

            /**
             * Field names differ from keys here: "Zalv" fills zalvAmount and "ZpropertyTax" fills
             * propertyTax, so find fields by their key when the reply changes.
             */
            @SerializedName("Zalv")
            private String zalvAmount;

            public String getMessage() {
                return message;
            }

            public String getZalvAmount() {
                return zalvAmount;
            }

            public String getZarvAmount() {
                return zarvAmount;
            }

            public String getPropertyTax() {
                return propertyTax;
            }

            public String getZeduAmount() {
                return zeduAmount;
            }

            public String getZurbanAmount() {
                return zurbanAmount;
            }

            public String getJalKar() {
                return jalKar;
            }

            public String getRebate() {
                return rebate;
            }

            public String getPenalty() {
                return penalty;
            }

            public String getNetTotal() {
                return netTotal;
            }

            @SerializedName("Zarv")
            private String zarvAmount;

            @SerializedName("ZpropertyTax")
            private String propertyTax;

            @SerializedName("Zedu")
            private String zeduAmount;

            @SerializedName("Zurban")
            private String zurbanAmount;

            @SerializedName("JalKar")
            private String jalKar;

            @SerializedName("Rebate")
            private String rebate;

            @SerializedName("Penalty")
            private String penalty;

            @SerializedName("NetTotal")
            private String netTotal;


        }

    }
}
