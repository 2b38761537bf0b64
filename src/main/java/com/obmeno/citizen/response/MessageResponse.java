/*
 * Maps a reply that carries only a message string under the key message.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse {
  @Expose
  @SerializedName("message")
  private String message;

  public String getMessage() {
    return message;
  }
}
