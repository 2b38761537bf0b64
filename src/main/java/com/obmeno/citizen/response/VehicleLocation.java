/*
 * Serializable position record for one vehicle, read by Gson from vehicle_id, vehicle_name, zone,
 * ward, current_location, lattitude, longitude and date_time, with setters so code can also fill
 * one in by hand. toString returns the vehicle name, so a view that shows items through toString
 * shows names.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleLocation implements Serializable {

    /**
     * A long, so an absent key leaves 0.
     */
    @SerializedName("vehicle_id")
    private long vehicleId;

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @SerializedName("vehicle_name")
    private String vehicleName;


    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    @SerializedName("zone")
    private String zone;

    public void setZone(String zone) {
        this.zone = zone;
    }

    @SerializedName("ward")
    private String ward;

    public void setWard(String ward) {
        this.ward = ward;
    }

    @SerializedName("current_location")
    private String currentLocation;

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

    // The server spells this key "lattitude"
    @SerializedName("lattitude")
    private double latitude;

    /**
     * Both coordinates are primitive doubles, so a missing key gives 0.0, which looks the same as
     * a real zero coordinate.
     */
    @SerializedName("longitude")
    private double longitude;

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @SerializedName("date_time")
    private String dateTime;


    /**
     * Returns null when vehicleName was never set or was absent from the JSON.
     */
    @Override
    public String toString() {
        return vehicleName;
    }

}
