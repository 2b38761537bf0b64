/*
 * Serializable Gson model of a vehicle list reply: success, status_code, message and data, where
 * each entry is a vehicle with its GPS devices and their readings. The vehicle layout matches the
 * vehicle types in RouteResponse and RouteStatusResponse, but here vehicles sit at the top level
 * of data rather than inside a route segment or section.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VehicleListResponse implements Serializable {
    /**
     * Must be a JSON boolean or the string "true" or "false"; "success":1 makes Gson throw.
     */
    @Expose
    @SerializedName("success")
    private boolean success;
    /**
     * An absent status_code leaves 0.
     */
    @Expose
    @SerializedName("status_code")
    private int statusCode;
    /**
     * Unlike RouteStatusResponse, message is a String here, so a JSON object under "message" makes
     * Gson throw.
     */
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * An absent "data" key leaves null, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<VehicleGroup> data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }


    public List<VehicleGroup> getData() {
        return data;
    }

    public static class VehicleGroup implements Serializable {
        @Expose
        @SerializedName("registration_no")
        private String registrationNo;
        @Expose
        @SerializedName("gps_devices")
        private List<GpsDeviceInfo> gpsDevices;

        public String getRegistrationNo() {
            return registrationNo;
        }

        public List<GpsDeviceInfo> getGpsDevices() {
            return gpsDevices;
        }

        public static class GpsDeviceInfo implements Serializable {
            @Expose
            @SerializedName("imei_no")
            private String imeiNo;
            @Expose
            @SerializedName("gpsdatum")
            private List<GpsReadingInfo> gpsData;

            public String getImeiNo() {
                return imeiNo;
            }

            public List<GpsReadingInfo> getGpsData() {
                return gpsData;
            }

            /**
             * One GPS reading. speed and direction are ints, so 40 or "40" parses but 40.5 makes
             * Gson throw and fails the whole reply. lat and lng accept any JSON number.
             */
            public static class GpsReadingInfo implements Serializable {
                @Expose
                @SerializedName("lat")
                private double lat;
                @Expose
                @SerializedName("lng")
                private double lng;
                @Expose
                @SerializedName("speed")
                private int speed;
                @Expose
                @SerializedName("direction")
                private int direction;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }

                public int getSpeed() {
                    return speed;
                }

                public int getDirection() {
                    return direction;
                }
            }
        }

    }


}
