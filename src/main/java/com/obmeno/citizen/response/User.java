/*
 * Represents a user profile parsed by Gson from JSON and passed between Android components as a
 * Parcelable. The Parcel layout covers only 18 values, among them the auth token, the security PIN
 * and the three unannotated extras. Phone, gender, both phone verification flags, zone and ward
 * ids, app master id, new mobile number, description and title come back null or false after
 * unparceling. getDisplayName builds a two-part name with fallbacks. The Parcel writer and
 * constructor must keep the same field order.
 */
package com.obmeno.citizen.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obmeno.citizen.UMApp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User implements Parcelable {
    @SerializedName("app_master_id")
    @Expose
    private String appMasterId;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("auth_token")
    @Expose
    private String authToken;

    @SerializedName("avatar_url")
    @Expose
    private ImageUrls avatarUrl;
    private ImageUrls secondaryAvatar;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("rwa_office_id")
    @Expose
    private String rwaOfficeId;

    @SerializedName("user_role")
    @Expose
    private int userRole;

    /**
     * The annotation string, not the field name, must match the JSON key. Keep the key's spelling
     * exactly as it is when renaming the field.
     */
    @SerializedName("rwa_varified")
    @Expose
    private boolean rwaVerified;

    @SerializedName("zone_name")
    @Expose
    private String zoneName;

    @SerializedName("ward_name")
    @Expose
    private String wardName;

    @SerializedName("zone_id")
    @Expose
    private String zoneId;

    @SerializedName("ward_id")
    @Expose
    private String wardId;

    @SerializedName("new_mobile_number")
    @Expose
    private String newMobileNumber;

    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;


    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("is_phone_verified")
    @Expose
    private boolean phoneVerified;

    @SerializedName("phone_edited_verified")
    @Expose
    private boolean phoneEditedVerified;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("security_pin")
    @Expose
    private String securityPin;

    /**
     * Like secondaryAvatar, these two fields are unannotated and assigned here only by the Parcel
     * constructor.
     */
    private String extraPin;

    private boolean extraFlag;

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getAppMasterId() {
        return appMasterId;
    }

    @SerializedName("title")
    @Expose
    private String title;

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAuthToken() {
        return authToken;
    }

    public ImageUrls getAvatarUrl() {
        return avatarUrl;
    }

    public String getId() {
        return id;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getNewMobileNumber() {
        return newMobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public boolean isPhoneEditedVerified() {
        return phoneEditedVerified;
    }

    public String getGender() {
        return gender;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public String getRwaOfficeId() {
        return rwaOfficeId;
    }

    public boolean isRwaVerified() {
        return rwaVerified;
    }

    public String getDesignation() {
        return designation;
    }

    public String getWardName() {
        return wardName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getWardId() {
        return wardId;
    }

    public String getZoneId() {
        return zoneId;
    }

    // First and last name, each with its own fallback text
    public String getDisplayName() {
        // Each name first passes through valueOrOther, so a null or empty name becomes "Other"
        // before UMApp.formatName runs. The "Unknown-" and "User" defaults of valueOrDefault apply
        // to whatever formatName returns. The two parts are always joined by one space.
        return UMApp.getInstance().valueOrDefault(UMApp.formatName(valueOrOther(this.getFirstName())), "Unknown-") + " " + UMApp.getInstance().valueOrDefault(UMApp.formatName(valueOrOther(this.getLastName())), "User");
    }

    /**
     * Both null and "" give "Other". A single space is not empty, so it is returned unchanged.
     */
    public String valueOrOther(String s) {
        if (s == null || TextUtils.isEmpty(s))
            return "Other";
        return s;
    }

    /**
     * Each boolean is written as the byte 1 or 0 and read back as true for any non-zero value. The
     * order of these 18 writes must match the constructor's reads one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(address);
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(authToken);
        dest.writeString(mobileNumber);
        dest.writeString(rwaOfficeId);
        dest.writeInt(userRole);
        dest.writeByte((byte) (rwaVerified ? 1 : 0));
        dest.writeParcelable(avatarUrl, flags);
        dest.writeParcelable(secondaryAvatar, flags);
        dest.writeString(designation);
        dest.writeString(zoneName);
        dest.writeString(wardName);
        dest.writeString(securityPin);
        dest.writeString(extraPin);
        dest.writeByte((byte) (extraFlag ? 1 : 0));
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {

        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * This constructor is private and reached only through CREATOR. Fields that are not in the
     * parcel keep their Java defaults.
     */
    private User(Parcel source) {
        email = source.readString();
        address = source.readString();
        id = source.readString();
        firstName = source.readString();
        lastName = source.readString();
        authToken = source.readString();
        mobileNumber = source.readString();
        rwaOfficeId = source.readString();
        userRole = source.readInt();
        rwaVerified = source.readByte() != 0;
        avatarUrl = source.readParcelable(ImageUrls.class.getClassLoader());
        secondaryAvatar = source.readParcelable(ImageUrls.class.getClassLoader());
        designation = source.readString();
        zoneName = source.readString();
        wardName = source.readString();
        securityPin = source.readString();
        extraPin = source.readString();
        extraFlag = source.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ImageUrls getSecondaryAvatar() {
        return secondaryAvatar;
    }

    public String getExtraPin() {
        return extraPin;
    }

    public boolean isExtraFlag() {
        return extraFlag;
    }
}
