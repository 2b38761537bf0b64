/*
 * Maps the reply to an action call into a success flag, a message and an ApiResponse error object.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionResponse {
    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("error")
    private ApiResponse error;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Replaces the parsed flag, so later getSuccess calls return the value the caller set.
     */
    public void setSuccess(boolean enabled) {
        this.success = enabled;
    }

    public String getMessage() {
        return message;
    }

    public ApiResponse getError() {
        return error;
    }
}
