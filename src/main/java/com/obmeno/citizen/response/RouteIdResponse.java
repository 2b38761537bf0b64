/*
 * Gson model of a reply that carries one route_id, along with success, message and a single error
 * object rather than a list.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteIdResponse {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("route_id")
    private String routeId;
    @Expose
    @SerializedName("error")
    private ApiResponse error;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * route_id is a String, so a numeric JSON value such as 42 is read as "42".
     */
    public String getRouteId() {
        return routeId;
    }

    public ApiResponse getError() {
        return error;
    }
}
