/*
 * Unwraps a reply whose payload sits two levels deep, under d and then data, into an estimated
 * arrival time and a vehicle passed flag. Callers go through getData and then getVehicle, and
 * either step returns null if its key is missing. All three classes are Serializable.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleArrivalResponse implements Serializable {
  @Expose
  @SerializedName("d")
  private VehicleArrivalData data;

  public VehicleArrivalData getData() {
    return data;
  }

  public static class VehicleArrivalData implements Serializable{
    @Expose
    @SerializedName("data")
    private VehicleArrival vehicle;

    public VehicleArrival getVehicle() {
      return vehicle;
    }

    public static class VehicleArrival implements Serializable{
      @Expose
      @SerializedName("estimated_arrival_time")
      private String estimatedArrivalTime;

      @Expose
      @SerializedName("vehicle_passed")
      private boolean vehiclePassed;

      public String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
      }

      public boolean isVehiclePassed() {
        return vehiclePassed;
      }
    }
  }
}
