/*
 * Maps a reply with a success flag and a list of patients, each reduced to a numeric id and a
 * name.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatientListResponse {
    @Expose
    @SerializedName("success")
    private boolean success;
    /**
     * The explicit null changes nothing; the list stays null when the reply omits "data".
     */
    @Expose
    @SerializedName("data")
    private List<Patient> data = null;

    public boolean getSuccess() {
        return success;
    }

    public List<Patient> getData() {
        return data;
    }

    /**
     * Inner class tied to an enclosing PatientListResponse; id reads 0 when the key is missing.
     */
    public class Patient {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
