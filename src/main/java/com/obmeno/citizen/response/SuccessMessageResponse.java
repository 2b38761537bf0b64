/*
 * Maps a reply with only a success flag and a message; success reads false when its key is absent.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessMessageResponse {
	@Expose
	@SerializedName("success")
	private boolean success;

	@Expose
	@SerializedName("message")
	private String message;

	public boolean getSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}
}
