/*
 * Holds one issue report as parsed by Gson from JSON, where each @SerializedName maps a wire key
 * such as "cat_name" to a field, and lets it move between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must handle the fields in exactly the same
 * order and with the same types, because a Parcel carries no field names. The CREATOR field is how
 * the platform reaches that constructor. The comments and notifications lists are filled only from
 * JSON. Zone and ward names fall back to localized resource strings when they are absent.
 */
package com.obmeno.citizen.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.model.IssueFeedback;
import com.obmeno.ghaziabad.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Issue implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String issueId;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("created_at")
    @Expose
    private int createdAt;

    /**
     * Boxed Double, so a coordinate missing from the JSON stays null. writeToParcel unboxes both
     * values, so they must be non-null before the issue is parceled.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    @SerializedName("status_code")
    @Expose
    private int statusCode;

    @SerializedName("status_name")
    @Expose
    private String statusName;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("cat_name")
    @Expose
    private String categoryName;

    @SerializedName("subcat_name")
    @Expose
    private String subcategoryName;

    @SerializedName("cat_id")
    @Expose
    private int categoryId;

    @SerializedName("subcat_id")
    @Expose
    private int subcategoryId;

    @SerializedName("zone_name")
    @Expose
    private String zoneName;

    @SerializedName("ward_name")
    @Expose
    private String wardName;

    @SerializedName("issue_number")
    @Expose
    private String issueNumber;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("statutary_authority")
    @Expose
    private String statutoryAuthority;

    @SerializedName("image_url")
    @Expose
    private ImageUrls imageUrl;

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("comments_count")
    @Expose
    private int commentsCount;

    @SerializedName("notifications_count")
    @Expose
    private int notificationsCount;

    @SerializedName("feedback")
    @Expose
    private IssueFeedback feedback;

    /**
     * The comments and notifications lists are not part of the parcel layout. An Issue rebuilt
     * from a Parcel therefore has both lists null.
     */
    @SerializedName("comments")
    @Expose
    private List<Post> comments;

    @SerializedName("notifications")
    @Expose
    private List<Post> notifications;

    public String getIssueId() {
        return issueId;
    }

    public String getDescription() {
        return description;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public ImageUrls getImage() {
        return imageUrl;
    }

    public String getAddress() {
        return address;
    }

    public User getUser() {
        return user;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    /**
     * A null zone yields the localized R.string.zone_null text from the application singleton, so
     * this getter never returns null. An empty string is still returned as it is.
     */
    public String getZoneName() {
        if (zoneName == null) {
            return UMApp.getInstance().getResources().getString(R.string.zone_null);
        }
        return zoneName;
    }

    /**
     * Follows the same rule as getZoneName, using R.string.ward_null as the fallback.
     */
    public String getWardName() {
        if (wardName == null) {
            return UMApp.getInstance().getResources().getString(R.string.ward_null);
        }
        return wardName;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getIssueNumber() {
        return issueNumber;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The order here is the wire format. The Parcel constructor reads the same 25 values in the
     * same sequence, so adding or moving a field means changing both places identically.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(issueId);
        dest.writeString(address);
        dest.writeString(description);
        dest.writeInt(createdAt);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(statusCode);
        dest.writeString(statusName);
        dest.writeString(title);
        dest.writeString(categoryName);
        dest.writeString(subcategoryName);
        dest.writeInt(categoryId);
        dest.writeInt(subcategoryId);
        dest.writeString(zoneName);
        dest.writeString(wardName);
        dest.writeString(issueNumber);
        // statusName is written a second time here. The constructor's second read at the same
        // position keeps the two sides aligned.
        dest.writeString(statusName);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(statutoryAuthority);
        // The nested ImageUrls, User and IssueFeedback objects go through writeParcelable. They
        // are read back using each class's own class loader.
        dest.writeParcelable(imageUrl, flags);
        dest.writeParcelable(user, flags);
        dest.writeInt(commentsCount);
        dest.writeInt(notificationsCount);
        dest.writeParcelable(feedback, flags);
    }

    /**
     * Android finds this public static field by name. It uses it to rebuild issues from a Parcel
     * and to allocate typed arrays.
     */
    public static final Parcelable.Creator<Issue> CREATOR = new Parcelable.Creator<Issue>() {

        @Override
        public Issue createFromParcel(Parcel source) {
            return new Issue(source);
        }

        @Override
        public Issue[] newArray(int size) {
            return new Issue[size];
        }
    };

    private Issue(Parcel source) {
        issueId = source.readString();
        address = source.readString();
        description = source.readString();
        createdAt = source.readInt();
        // readDouble autoboxes into the Double fields, so an unparceled issue always has non-null
        // coordinates.
        latitude = source.readDouble();
        longitude = source.readDouble();
        statusCode = source.readInt();
        statusName = source.readString();
        title = source.readString();
        categoryName = source.readString();
        subcategoryName = source.readString();
        categoryId = source.readInt();
        subcategoryId = source.readInt();
        zoneName = source.readString();
        wardName = source.readString();
        issueNumber = source.readString();
        statusName = source.readString();
        date = source.readString();
        time = source.readString();
        statutoryAuthority = source.readString();
        imageUrl = source.readParcelable(ImageUrls.class.getClassLoader());
        user = source.readParcelable(User.class.getClassLoader());
        commentsCount = source.readInt();
        notificationsCount = source.readInt();
        feedback = source.readParcelable(IssueFeedback.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parceled contents hold no file descriptors.
        return 0;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public int getNotificationsCount() {
        return notificationsCount;
    }

    public void setNotificationsCount(int notificationsCount) {
        this.notificationsCount = notificationsCount;
    }

    public List<Post> getComments() {
        return comments;
    }

    public void setComments(List<Post> comments) {
        this.comments = comments;
    }

    public List<Post> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Post> notifications) {
        this.notifications = notifications;
    }

    public IssueFeedback getFeedback() {
        return feedback;
    }
}
