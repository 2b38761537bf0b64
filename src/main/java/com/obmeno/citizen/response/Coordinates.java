/*
 * Gson fills type and the nested point lists; with no accessors, the values are reached only
 * through serialization or reflection.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A GeoJSON line: its type and its [longitude, latitude] points. Serializable like the routes that
 * hold it.
 */
public class Coordinates implements Serializable {

    /**
     * Changing this breaks reading previously serialized streams.
     */
    private final static long serialVersionUID = 1L;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("coordinates")
    private List<List<Double>> coordinates;
}
