/*
 * Maps a reply holding a success flag, a message and an ApiResponse error object, each under the
 * key of the same name.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse2 {
  @SerializedName("success")
  private boolean success;

  @SerializedName("message")
  private String message;

  @Expose
  @SerializedName("error")
  private ApiResponse error;

  public boolean getSuccess() {
    return success;
  }

  public String getMessage() {
    return message;
  }

  public ApiResponse getError() {
    return error;
  }
}
