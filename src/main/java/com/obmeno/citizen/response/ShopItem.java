/*
 * Gson fills itemName; with no getter, the name is reached only through serialization or
 * reflection.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An item of a shop. Serializable, so that a shop and a list of items can be serialized.
 */
public class ShopItem implements Serializable {

    /**
     * Changing this breaks old serialized data.
     */
    private final static long serialVersionUID = 1L;

    @Expose
    @SerializedName("item_name")
    private String itemName;
}
