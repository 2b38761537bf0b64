/*
 * Maps a reply with a success flag and a single patient sample record: id, name, gender, age,
 * address, and the collection and next sample dates. Dates and age come back as unparsed strings,
 * so any date arithmetic or sorting has to parse them first; the record is read-only once Gson
 * fills it.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PatientSampleResponse {

    @Expose
    @SerializedName("success")
    private boolean success;
    /**
     * Stays null if the reply omits "data"; check getSuccess and this value before use.
     */
    @Expose
    @SerializedName("data")
    private PatientSample data = null;

    public boolean getSuccess() {
        return success;
    }

    public PatientSample getData() {
        return data;
    }

    /**
     * Inner class, so each PatientSample is tied to an enclosing PatientSampleResponse instance.
     */
    public class PatientSample {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("gender")
        private String gender;
        @Expose
        @SerializedName("age")
        private String age;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("sample_collection_date")
        private String sampleCollectionDate;
        @Expose
        @SerializedName("next_sample_date")
        private String nextSampleDate;

        public String getNextSampleDate() {
            return nextSampleDate;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public String getAge() {
            return age;
        }

        public String getAddress() {
            return address;
        }

        public String getSampleCollectionDate() {
            return sampleCollectionDate;
        }
    }
}
