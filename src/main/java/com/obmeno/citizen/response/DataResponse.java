/*
 * Holds a parsed reply made of a success flag and one WardZone object under the "data" key, both
 * read through getters.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataResponse {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("data")
    private WardZone data;

    public boolean getSuccess() {
        return success;
    }

    public WardZone getData() {
        return data;
    }
}
