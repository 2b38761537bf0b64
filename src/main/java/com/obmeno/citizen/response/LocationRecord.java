/*
 * Java-serializable record of a place with a code, title, active flag, address parts, category,
 * remarks and optional coordinates; having only getters, it is filled by deserialization or
 * reflection.
 */
package com.obmeno.citizen.response;

import java.io.Serializable;

public class LocationRecord implements Serializable {

    /**
     * Changing this makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String title;
    private boolean active;
    private String street;
    private String district;
    /**
     * Boxed, so a missing coordinate stays null rather than 0.0; check before unboxing.
     */
    private Double latitude;
    private Double longitude;
    private String category;
    private String remarks;

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public boolean isActive() {
        return active;
    }

    public String getStreet() {
        return street;
    }

    public String getDistrict() {
        return district;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getCategory() {
        return category;
    }

    public String getRemarks() {
        return remarks;
    }
}
