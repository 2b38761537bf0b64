/*
 * Gson reads a property search reply as data wrapping a list of PropertyResult entries, each with
 * an id, a name and an address. No field here carries @Expose, so a Gson built to skip fields
 * without it would leave every value null. The Parcelable side of PropertySearchResults carries no
 * content, so only the instance Gson built holds results.
 */
package com.obmeno.citizen.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The results sit under the single wrapper key "d", so data is null if the reply lacks it.
 */
public class PropertySearchResponse {
    @SerializedName("d")
    private PropertySearchResults data;

    public PropertySearchResults getData() {
        return data;
    }

    /**
     * Parcelable in form only: writeToParcel writes nothing and the Parcel constructor reads
     * nothing. An instance rebuilt from a parcel therefore has results null. If fields are ever
     * written, both sides must change together.
     */
    public static class PropertySearchResults implements Parcelable {
        /**
         * Null when the results key is missing inside d; an empty array gives an empty list.
         */
        @SerializedName("results")
        private List<PropertyResult> results;

        // The results are not carried through the parcel
        protected PropertySearchResults(Parcel in) {
        }

        public List<PropertyResult> getResults() {
            return results;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        /**
         * Android finds this by the exact field name CREATOR; each parcel yields a fresh instance
         * with no results.
         */
        public static final Creator<PropertySearchResults> CREATOR = new Creator<PropertySearchResults>() {
            @Override
            public PropertySearchResults createFromParcel(Parcel source) {
                return new PropertySearchResults(source);
            }

            @Override
            public PropertySearchResults[] newArray(int size) {
                // Slots start as null.
                return new PropertySearchResults[size];
            }
        };

        /**
         * The keys "Propid", "Name" and "Address" are matched case-sensitively.
         */
        public static class PropertyResult {
            /**
             * All three are strings; a Propid sent as a JSON number is still accepted, and Gson
             * turns it into its text.
             */
            @SerializedName("Propid")
            private String propertyId;

            @SerializedName("Name")
            private String name;

            @SerializedName("Address")
            private String address;

            public String getPropertyId() {
                return propertyId;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
