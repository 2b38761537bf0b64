package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * This class used to display the SubDepartment
 */
@DatabaseTable
public class SubDepartment implements Serializable {
	/**
	 * Local generated key. setId(int) writes it, but no getter returns it.
	 */
	@Expose
	@SerializedName("id")
	@DatabaseField(generatedId = true, columnName = "id")
	private int id;

	@Expose
	@SerializedName("_id")
	@DatabaseField(columnName = "_id")
	private String _id;

	@Expose
	@SerializedName("parent_id")
	@DatabaseField(columnName = "parent_id")
	private String parent_id;

	@Expose
	@SerializedName("name")
	@DatabaseField(columnName = "name")
	private String name;

	/**
	 * Starts true, so a new sub-department counts as selected unless the data says otherwise.
	 */
	@Expose
	@SerializedName("filtered")
	@DatabaseField(columnName = "filtered")
	private boolean filtered = true;

	/**
	 * Constructor of SubDepartment
	 */
	public SubDepartment() {

	}

	/**
	 * set the local id
	 * 
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * get the server id
	 * 
	 * @return _id
	 */
	public String getId() {
		// Returns the string server _id, not the int id. setId(int) and setId(String) write
		// different fields, chosen by argument type.
		return _id;
	}

	/**
	 * set the server id
	 * 
	 * @param id
	 */
	public void setId(String id) {
		this._id = id;
	}

	/**
	 * 
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * set the name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * check if the SubDepartment is filtered
	 * 
	 * @return filtered
	 */
	public boolean isFiltered() {
		return filtered;
	}

	/**
	 * set the filter
	 * 
	 * @param filtered
	 */
	public void setFiltered(boolean filtered) {
		this.filtered = filtered;
	}

	/**
	 * get department id
	 * 
	 * @return parent_id
	 */
	public String getDepartmentId() {
		return parent_id;
	}

	/**
	 * sets the department id
	 * 
	 * @param parent_id
	 */
	public void setDepartmentId(String parent_id) {
		this.parent_id = parent_id;
	}

	@Override
	public String toString() {
		// Anything that renders this object through toString shows the name. It returns null when
		// the name is unset.
		return name;
	}


}
