/*
 * Holds one vehicle position report: id, name, zone, ward, location text, coordinates and a
 * timestamp string. Only latitude and longitude have getters; every other field has only a setter.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so instances can be written with Java object serialization; each field is a long,
 * double or String, all of which serialize.
 */
public class Vehicle implements Serializable {
    @SerializedName("vehicle_id")
    private long vehicleId;
    @SerializedName("vehicle_name")
    private String vehicleName;
    @SerializedName("zone")
    private String zone;
    @SerializedName("ward")
    private String ward;
    @SerializedName("current_location")
    private String currentLocation;
    /**
     * The JSON key is read exactly as "lattitude"; changing this string would stop the value from
     * being read, leaving latitude at 0.0.
     */
    @SerializedName("lattitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("date_time")
    private String dateTime;

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
