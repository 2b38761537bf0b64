/*
 * Zone read from zone_name and zone_id, with setters for building one by hand; toString returns
 * the name, or null when it is unset, and zoneId reads 0 when its key is absent.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

public class ZoneInfo {

    @SerializedName("zone_name")
    private String zoneName;

    @SerializedName("zone_id")
    private int zoneId;


    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    @Override
    public String toString() {
        return zoneName;
    }

}
