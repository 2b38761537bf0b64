/*
 * Maps one shop entry: its name, image name, coordinates, average rating and a single ShopItem
 * under items. Java serialization of a ShopListResponse needs each Shop in its list to be
 * Serializable.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Shop implements Serializable {

    @SerializedName("shop_name")
    @Expose
    private String shopName;
    @SerializedName("image_name")
    @Expose
    private String imageName;
    /**
     * Boxed Double, so a missing or null coordinate reads as null instead of 0.0.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("avg_ratings")
    @Expose
    private  Double avgRatings;
    /**
     * Despite the plural key, this holds one ShopItem object, not a list.
     */
    @SerializedName("items")
    @Expose
    private com.obmeno.citizen.response.ShopItem items;

    public String getShopName() {
        return shopName;
    }

    public String getImageName() {
        return imageName;
    }

    public Double getAvgRatings() {
        return avgRatings;
    }

    public com.obmeno.citizen.response.ShopItem getItems() {
        return items;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
