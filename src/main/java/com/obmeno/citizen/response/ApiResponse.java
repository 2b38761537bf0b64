/*
 * Gson model of a server reply with a numeric code, a message and a User, each marked @Expose so
 * expose-only Gson parsing still reads it.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @Expose
    @SerializedName("code") private int code;
    @Expose
    @SerializedName("message") private String message;
    @Expose
    @SerializedName("user") private User user;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }
}
