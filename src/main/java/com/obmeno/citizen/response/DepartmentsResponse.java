/*
 * Maps a reply that carries a success flag, a department list under "departments_list" and an
 * optional error object, all read through getters.
 */
package com.obmeno.citizen.response;

import com.obmeno.citizen.model.Department;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentsResponse {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("departments_list")
    private List<Department> departments;
    @Expose
    @SerializedName("error")
    private ApiResponse error;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Returns null when the reply has no "departments_list" key, so check it before iterating.
     */
    public List<Department> getDepartments() {
        return departments;
    }

    public ApiResponse getError() {
        return error;
    }
}
