/*
 * Maps a reply carrying only a success flag, which reads false when the key is missing.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

public class SuccessResponse {
  @SerializedName("success")
  private boolean success;

  public boolean getSuccess() {
    return success;
  }
}
