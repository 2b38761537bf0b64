/*
 * Maps a reply with a trafficList array of Transfer entries and a status string under the
 * capitalised key Status.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrafficListResponse {
   
	@Expose
	@SerializedName("trafficList")
	private List<Transfer> trafficList;
	
	
	@Expose
	@SerializedName("Status")
	private String status;

	public String getStatus() {
		return status;
	}

	public List<Transfer> getTrafficList() {
		return trafficList;
	}
	
}
