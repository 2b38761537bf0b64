/*
 * Holds one parking site's details as strings parsed by Gson from capitalized JSON keys. Capacity,
 * fare and status are kept separately for two-wheelers and four-wheelers. The two availability
 * methods turn the capacity and status strings into integers and return the status count as text,
 * or a placeholder.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParkingStatus {
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Capacity_2WH")
    @Expose
    private String capacity2Wh;
    @SerializedName("Capacity_4WH")
    @Expose
    private String capacity4Wh;
    @SerializedName("Fare_2WH")
    @Expose
    private String fare2Wh;
    @SerializedName("Fare_4WH")
    @Expose
    private String fare4Wh;
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("Status_2WH")
    @Expose
    private String status2Wh;
    @SerializedName("Status_4WH")
    @Expose
    private String status4Wh;

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCapacity2Wh() {
        return capacity2Wh;
    }

    public String getCapacity4Wh() {
        return capacity4Wh;
    }

    public String getFare2Wh() {
        return fare2Wh;
    }

    public String getFare4Wh() {
        return fare4Wh;
    }

    // "--" when either the capacity or the reported status is missing or zero
    public String getAvailability2Wh() {
        // Null, empty text and the literal text "null" all count as 0. Any other non-numeric text,
        // for example " 5" with a leading space, makes Integer.parseInt throw
        // NumberFormatException.
        int capacity = capacity2Wh != null && !capacity2Wh.equals("") && !capacity2Wh.equals("null") ? Integer.parseInt(capacity2Wh) : 0;

        int available = status2Wh != null && !status2Wh.equals("") && !status2Wh.equals("null") ? Integer.parseInt(status2Wh) : 0;

        String s = "" + available;

        // Examples: capacity "20" and status "5" give "5". Status "5" with capacity "0" or null
        // gives "--". A status above capacity, or a negative one, is returned unchanged.
        if (available == 0)
            return "--";
        if (capacity == 0)
            return "--";
        return s;
    }

    // "--" when either the capacity or the reported status is missing or zero
    public String getAvailability4Wh() {
        // Uses the same parsing rules and outcomes as the two-wheeler method, applied to the
        // four-wheeler fields.
        int capacity = capacity4Wh != null && !capacity4Wh.equals("") && !capacity4Wh.equals("null") ? Integer.parseInt(capacity4Wh) : 0;

        int available = status4Wh != null && !status4Wh.equals("") && !status4Wh.equals("null") ? Integer.parseInt(status4Wh) : 0;

        String s = "" + available;

        if (available == 0)
            return "--";
        if (capacity == 0)
            return "--";
        return s;
    }
}
