/*
 * Serializable ward holder read from the "ward" key; toString returns the ward text, or null when
 * it is unset, so any display through toString shows that text.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WardInfo implements Serializable {

    @SerializedName("ward")
    private String ward;

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    @Override
    public String toString() {
        return ward;
    }
}
