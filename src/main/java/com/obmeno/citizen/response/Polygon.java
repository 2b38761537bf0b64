/*
 * Serializable holder for coordinates shaped like GeoJSON Polygon coordinates: a list of rings,
 * each a list of points, each a list of numbers.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Polygon implements Serializable {
    @Expose
    @SerializedName("coordinates") private List<List<List<Double>>> coordinates;

    public List<List<List<Double>>> getCoordinates() {
        return coordinates;
    }
}
