/*
 * Reply with a message string and, under the "error" key, an array read into a list of ApiResponse
 * entries; both stay null when their key is absent.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MessageResponse2 {

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private ArrayList<ApiResponse> errors;

    public MessageResponse2(){}

    public String getMessage() {
        return message;
    }

    public ArrayList<ApiResponse> getErrors() {
        return errors;
    }
}
