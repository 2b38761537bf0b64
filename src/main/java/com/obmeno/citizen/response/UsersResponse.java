/*
 * Maps a user list reply into User records, each with an id, first and last names and department
 * names, plus a success flag. Each User also carries a checked flag that callers can set to mark a
 * selection.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsersResponse {
  @Expose
  @SerializedName("users")
  private List<User> users;

  @Expose
  @SerializedName("success")
  private boolean success;

  public boolean getSuccess() {
    return success;
  }

  public List<User> getUsers() {
    return users;
  }

  public static class User {
    @Expose
    @SerializedName("_id")
    private String userId;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("departments")
    private List<Department2> departments;
    
    /**
     * Reads false when the JSON has no isChecked key, since Gson runs the no-argument constructor
     * that applies this initializer; setChecked changes the value only in memory.
     */
    @Expose
    @SerializedName("isChecked")
    private boolean checked = false;

    public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getUserId() {
      return userId;
    }

    public String getFirstName() {
      return firstName;
    }

    public String getLastName() {
      return lastName;
    }

    public List<Department2> getDepartments() {
      return departments;
    }

    public static class Department2 {
      @Expose
      @SerializedName("name")
      private String name;

      public String getName() {
        return name;
      }
    }
  }
}
