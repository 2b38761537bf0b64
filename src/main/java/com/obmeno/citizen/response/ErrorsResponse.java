/*
 * Maps a reply whose error key carries a list of ApiResponse entries, next to a message string.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorsResponse {
  @SerializedName("error")
  private List<ApiResponse> errors;

  @SerializedName("message")
  private String message;

  public String getMessage() {
    return message;
  }

  public List<ApiResponse> getErrors() {
    return errors;
  }
}
