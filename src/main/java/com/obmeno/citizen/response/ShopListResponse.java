/*
 * Maps a reply with a shops array of Shop entries and a message; the list stays null when shops is
 * absent.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopListResponse implements Serializable{

    @SerializedName("shops")
    @Expose
    private java.util.List<Shop> shops = null;
    @SerializedName("message")
    @Expose
    private String message;

    public java.util.List<Shop> getShops() {
        return shops;
    }

    public String getMessage() {
        return message;
    }

}
