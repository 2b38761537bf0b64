/*
 * Holds one issue status as an ORMLite row, as Gson-mapped JSON fields and as a Parcelable that
 * Android can pass between components. writeToParcel and the private Parcel constructor carry the
 * same seven fields in the same order, and CREATOR is how Android rebuilds an instance from a
 * parcel.
 */
package com.obmeno.citizen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class IssueStatus implements Parcelable {


	/**
	 * Android finds this static field by name when unparcelling. createFromParcel hands the parcel
	 * to the private constructor, and newArray only allocates an array of nulls.
	 */
	public static final Creator<IssueStatus> CREATOR = new Creator<IssueStatus>() {
		@Override
		public IssueStatus createFromParcel(Parcel in) {
			return new IssueStatus(in);
		}

		@Override
		public IssueStatus[] newArray(int size) {
			return new IssueStatus[size];
		}
	};
	/**
	 * With generatedId, the database assigns this value when the row is inserted.
	 */
	@Expose
	@SerializedName("id")
	@DatabaseField(generatedId = true, columnName = "id")
	private int id;
	@Expose
	@SerializedName("active")
	@DatabaseField(columnName = "active")
	private boolean active;
	@Expose
	@SerializedName("name")
	@DatabaseField(columnName = "name")
	private String name;
	@Expose
	@SerializedName("desc")
	@DatabaseField(columnName = "desc")
	private String desc;
	/**
	 * Both version bounds are stored and parcelled as strings, not numbers.
	 */
	@Expose
	@SerializedName("max_version")
	@DatabaseField(columnName = "max_version")
	private String max_version;
	@Expose
	@SerializedName("min_version")
	@DatabaseField(columnName = "min_version")
	private String min_version;
	@Expose
	@SerializedName("code")
	@DatabaseField(columnName = "code")
	private int code;

	public IssueStatus() {

	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the max_version
	 */
	public String getMaxVersion() {
		return max_version;
	}

	/**
	 * @param max_version
	 *            the max_version to set
	 */
	public void setMaxVersion(String max_version) {
		this.max_version = max_version;
	}

	/**
	 * @return the min_version
	 */
	public String getMinVersion() {
		return min_version;
	}

	/**
	 * @param min_version
	 *            the min_version to set
	 */
	public void setMinVersion(String min_version) {
		this.min_version = min_version;
	}

	/**
	 * @return the desc
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * @param desc
	 *            the desc to set
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * @return the active
	 */
	public boolean isActive() {
		return active;
	}

	/**
	 * @param active
	 *            the active to set
	 */
	public void setActive(boolean active) {
		this.active = active;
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

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(id);
		// The flag travels as one byte, 1 for true and 0 for false. The constructor reads any
		// nonzero byte back as true.
		out.writeByte((byte) (active ? 1 : 0));
		out.writeString(name);
		out.writeString(desc);
		out.writeString(max_version);
		out.writeString(min_version);
		out.writeInt(code);
	}

	private IssueStatus(Parcel in) {
		// Reads must match writeToParcel's order and types exactly. Swapping two readString calls
		// would silently put desc into name, and a type mismatch shifts every later field.
		id = in.readInt();
		active = in.readByte() != 0;
		name = in.readString();
		desc = in.readString();
		max_version = in.readString();
		min_version = in.readString();
		code = in.readInt();
	}


}
