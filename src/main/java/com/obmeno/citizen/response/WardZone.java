/*
 * Gson fills wardName from the ward_name key, next to the fields inherited from ZoneInfo.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

/**
 * The zone of a location, as ZoneInfo has it, with the ward's name.
 */
public class WardZone extends ZoneInfo {

    @SerializedName("ward_name")
    private String wardName;
}
