/*
 * Holds a department both as read from the server and as stored locally. id is numbered by the
 * local table, and departmentId keeps the server's _id.
 */
package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * Both an ORMLite table and a Gson model. The subdepartments come with the department from the
 * server and are stored in their own table.
 */
@DatabaseTable
public class Department {

    @Expose
    @SerializedName("id")
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;

    @Expose
    @SerializedName("_id")
    @DatabaseField(columnName = "_id")
    private String departmentId;

    @Expose
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;

    /**
     * This field has no DatabaseField, so it is not a column, and a department read back from the
     * table has a null list.
     */
    @Expose
    @SerializedName("subdepartments")
    private List<SubDepartment> subdepartments;

    public List<SubDepartment> getSubdepartments() {
        return subdepartments;
    }
}
