/*
 * The code stays a string, so compare with equals; a missing key gives null.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reply whose code is "0" on success.
 */
public class StatusResponse {

    @Expose
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
