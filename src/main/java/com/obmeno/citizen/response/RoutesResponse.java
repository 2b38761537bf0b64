/*
 * Serializable Gson model of a route marker list, with a success flag and markers that each carry
 * a string _id, latitude, longitude, a route_id and a title.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RoutesResponse implements Serializable {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("routes")
    private List<RouteMarker> routes;
    private ApiResponse error;

    public boolean isSuccess() {
        return this.success;
    }

    public List<RouteMarker> getRoutes() {
        return this.routes;
    }

    public ApiResponse getError() {
        return this.error;
    }

    public static class RouteMarker implements Serializable {
        @Expose
        @SerializedName("_id")
        private String id;
        /**
         * An absent latitude or longitude leaves 0.0, which cannot be told apart from a real 0.0
         * coordinate.
         */
        @Expose
        @SerializedName("latitude")
        private double latitude;
        @Expose
        @SerializedName("longitude")
        private double longitude;
        /**
         * Kept as a String, so a numeric route_id such as 42 is read as "42".
         */
        @Expose
        @SerializedName("route_id")
        private String routeId;
        @Expose
        @SerializedName("title")
        private String title;

        public String getId() {
            return this.id;
        }

        public double getLatitude() {
            return this.latitude;
        }

        public double getLongitude() {
            return this.longitude;
        }

        public String getRouteId() {
            return this.routeId;
        }

        public String getTitle() {
            return this.title;
        }
    }
}
