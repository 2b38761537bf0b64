/*
 * Reads a user list reply whose "user" key holds an array of User, along with zone_name, ward_name
 * and an error.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserListResponse {




    public Boolean getSuccess() {
        return success;
    }

    public List<User> getUsers() {
        return users;
    }

    public ApiResponse getError() {
        return error;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getWardName() {
        return wardName;
    }

    /**
     * A boxed Boolean, so getSuccess() returns null when the key is absent, and unboxing that into
     * a boolean throws a NullPointerException.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    @Expose
    @SerializedName("user")
    private List<User> users = null;



    @Expose
    @SerializedName("error")
    private ApiResponse error;

    @Expose
    @SerializedName("zone_name")
    private String zoneName = null;

    @Expose
    @SerializedName("ward_name")
    private String wardName = null;
}
