/*
 * Unwraps a vehicle position reply nested under d and then data into latitude, longitude, speed
 * and direction. Callers reach the values through getData and then getVehicle, each of which
 * returns null when its key is absent.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleLocationResponse implements Serializable {
  @Expose
  @SerializedName("d")
  private VehicleLocationData locationData;

  public VehicleLocationData getData() {
    return locationData;
  }

  public static class VehicleLocationData implements Serializable{
    @Expose
    @SerializedName("data")
    private VehicleLocation vehicle;

    public VehicleLocation getVehicle() {
      return vehicle;
    }

    public static class VehicleLocation implements Serializable {
      /**
       * Primitive fields: a missing lat, lng, speed or direction reads as 0, which cannot be told
       * apart from a real zero, and a fractional speed or direction makes Gson fail the parse.
       */
      @Expose
      @SerializedName("lat")
      private double latitude;

      @Expose
      @SerializedName("lng")
      private double longitude;

      @Expose
      @SerializedName("speed")
      private int speed;

      @Expose
      @SerializedName("direction")
      private int direction;

      public double getLatitude() {
        return latitude;
      }

      public double getLongitude() {
        return longitude;
      }

      public int getSpeed() {
        return speed;
      }

      public int getDirection() {
        return direction;
      }
    }
  }
}
