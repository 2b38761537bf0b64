/*
 * One page of data capture entries, each mapped onto ParkingSpot from the
 * "data_capture_informations" array, together with the success and total_pages values. This reply
 * has no error field, and absent keys leave false, 0 or null.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataCaptureResponse {


    @Expose
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<ParkingSpot> getDataCaptureInformations() {
        return dataCaptureInformations;
    }

    @Expose
    @SerializedName("total_pages")
    private int totalPages;


    @Expose
    @SerializedName("data_capture_informations")
    private List<ParkingSpot> dataCaptureInformations;


}
