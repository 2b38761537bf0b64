/*
 * Maps a reply with capitalised keys (Parkings, Status, Message) into a ParkingStatus list plus
 * status and message strings.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParkingListResponse {
	
	@Expose
	@SerializedName("Parkings")
	private List<ParkingStatus> parkings;
	
	/**
	 * Status arrives as text here, not as a boolean flag.
	 */
	@Expose
	@SerializedName("Status")
	private String status;
	
	@Expose
	@SerializedName("Message")
	private String message;


	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public List<ParkingStatus> getParkings() {
		return parkings;
	}
}
