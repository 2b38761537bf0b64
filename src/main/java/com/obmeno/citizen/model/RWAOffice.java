/*
 * Describes one office with a server id, code, address and map coordinates, mapped to an ORMLite
 * table and to JSON through Gson. Each row carries two ids: id is the local key the database
 * generates, and _id is the server's string id, reached through getServerId and setServerId.
 */
package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
public class RWAOffice implements Serializable {

	@Expose
	@SerializedName("id")
	@DatabaseField(generatedId = true, columnName = "id")
	private int id;
	@Expose
	@SerializedName("_id")
	@DatabaseField(columnName = "_id")
	private String _id;
	/**
	 * With no columnName given, ORMLite names this column after the field.
	 */
	@Expose
	@SerializedName("address")
	@DatabaseField
	private String address;
	/**
	 * Code, latitude and longitude have getters but no setters in this class. Gson and ORMLite
	 * fill them by writing the fields directly.
	 */
	@Expose
	@SerializedName("rwa_office_code")
	@DatabaseField(columnName = "rwa_office_code")
	private String rwa_office_code;
	@Expose
	@SerializedName("latitude")
	@DatabaseField(columnName = "latitude")
	private double latitude;
	@Expose
	@SerializedName("longitude")
	@DatabaseField(columnName = "longitude")
	private double longitude;
	/**
	 * It defaults to true. Gson builds objects through the no-arg constructor when one exists, so
	 * JSON without this key leaves it true.
	 */
	@Expose
	@SerializedName("filtered")
	@DatabaseField(columnName = "filtered")
	private boolean filtered = true;

	public RWAOffice() {
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	public String getServerId() {
		return _id;
	}

	public void setServerId(String id) {
		this._id = id;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public String getRwaOfficeCode() {
		return rwa_office_code;
	}

	/**
	 * @return the latitude
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * @return the longitude
	 */
	public double getLongitude() {
		return longitude;
	}

	/**
	 * @return the filtered
	 */
	public boolean isFiltered() {
		return filtered;
	}

	/**
	 * @param filtered
	 *            the filtered to set
	 */
	public void setFiltered(boolean filtered) {
		this.filtered = filtered;
	}

}
