/*
 * Serializable, so the label and value of a form's fields can be passed between screens inside an
 * Intent or a Bundle.
 */
package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The label and value of one field of a complaint form.
 */
public class InnerFieldValues implements Serializable {

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("value")
    private String value;
}
