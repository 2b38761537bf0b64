/*
 * Gson model for a reply with a success flag, a message and, under the key "error", a list; a
 * single object there instead of an array makes Gson throw.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasicResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private List<ApiResponse> errors;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ApiResponse> getErrors() {
        return errors;
    }
}
