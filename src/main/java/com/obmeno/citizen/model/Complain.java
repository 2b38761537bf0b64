/*
 * Describes a complaint form from JSON: a title, an action name and three InnerFieldValues blocks
 * for the address, description and location fields. It implements Serializable so it can be passed
 * as a whole object. That only succeeds if InnerFieldValues is serializable too, since these
 * fields are not transient.
 */
package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Complain implements Serializable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("action_name")
    private String actionName;

    /**
     * One of three blocks sharing the InnerFieldValues type; address, description and location
     * differ only by their JSON key.
     */
    @Expose
    @SerializedName("address")
    private InnerFieldValues address;

    @Expose
    @SerializedName("description")
    private InnerFieldValues description;

    @Expose
    @SerializedName("location")
    private InnerFieldValues location ;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public InnerFieldValues getAddress() {
        return address;
    }

    public void setAddress(InnerFieldValues address) {
        this.address = address;
    }

    public InnerFieldValues getDescription() {
        return description;
    }

    public void setDescription(InnerFieldValues description) {
        this.description = description;
    }

    public InnerFieldValues getLocation() {
        return location;
    }

    public void setLocation(InnerFieldValues location) {
        this.location = location;
    }
}
