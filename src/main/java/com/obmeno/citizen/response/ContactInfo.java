/*
 * Gson model of one contact entry with text details, ward and zone names, and an ImageUrls set
 * read from image_url. It also keeps a local selected flag that callers toggle through
 * setSelected. Its ward and zone getters substitute a fixed label for absent values, so they never
 * return null.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactInfo {
    @Expose
    @SerializedName("address") private String address;
    @Expose
    @SerializedName("area") private String area;
    @Expose
    @SerializedName("description") private String description;
    @Expose
    @SerializedName("email") private String email;
    @Expose
    @SerializedName("landmark") private String landmark;
    @Expose
    @SerializedName("phone") private String phone;
    @Expose
    @SerializedName("title") private String title;
    @Expose
    @SerializedName("ward_name") private String wardName;
    @Expose
    @SerializedName("zone_name") private String zoneName;
    @Expose
    @SerializedName("image_url") private ImageUrls image;
    /**
     * Not tied to any JSON key; it starts false in the constructor and changes only through
     * setSelected.
     */
    private boolean selected;
    private String remarks;

    public ContactInfo() {
        selected = false;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public String getWardName() {
        // A null or absent ward_name yields "00-Others" instead of null; the leading digits place
        // that label before names starting with a letter in a plain string sort.
        return wardName == null ? "00-Others" : wardName;
    }

    public String getZoneName() {
        return zoneName == null ? "00-Others" : zoneName;
    }

    public ImageUrls getImage() {
        return image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getRemarks() {
        return remarks;
    }
}
