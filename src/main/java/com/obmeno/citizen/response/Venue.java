/*
 * Gson model of a venue with contact text, ward and zone names, a distance string and an ImageUrls
 * set, plus a local selected flag. Unlike ContactInfo, its ward and zone getters return null when
 * the JSON lacks them, and latitude and longitude arrive as strings.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Venue {
    @Expose
    @SerializedName("address") private String address;
    @Expose
    @SerializedName("area") private String area;
    @Expose
    @SerializedName("description") private String description;
    @Expose
    @SerializedName("email") private String email;
    @Expose
    @SerializedName("landmark") private String landmark;
    /**
     * Coordinates are strings, so they need parsing before any numeric use, and an absent value
     * stays null.
     */
    @Expose
    @SerializedName("latitude") private String latitude;
    @Expose
    @SerializedName("longitude") private String longitude;
    @Expose
    @SerializedName("phone") private String phone;
    @Expose
    @SerializedName("title") private String title;
    @Expose
    @SerializedName("ward_name") private String wardName;
    @Expose
    @SerializedName("zone_name") private String zoneName;
    /**
     * Filled from JSON but replaceable through setDistance, so it may hold either the server's
     * value or one set by a caller.
     */
    @Expose
    @SerializedName("distance") private String distance;
    @Expose
    @SerializedName("image_url") private ImageUrls image;
    /**
     * Not read from JSON; the constructor sets it to false.
     */
    private boolean selected;

    public Venue() {
        selected = false;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public String getWardName() {
        return wardName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public ImageUrls getImage() {
        return image;
    }
}
