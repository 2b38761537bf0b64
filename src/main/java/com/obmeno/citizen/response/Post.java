/*
 * Gson model of a post with content, a creation time, date and time strings, its User author and
 * up to five ImageUrls photos, also passed between Android components as a Parcelable. The parcel
 * form writes fields in a fixed order that the private constructor reads back, with the User and
 * each photo parcelled as nested objects. Date and time have setters, so callers can replace the
 * server's text with their own formatting.
 */
package com.obmeno.citizen.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Post implements Parcelable {

    @Expose
    @SerializedName("_id") private String id;
    @Expose
    @SerializedName("content") private String content;
    /**
     * Read as an int, so a JSON value with a fraction or outside the int range makes Gson parsing
     * fail.
     */
    @Expose
    @SerializedName("created_at") private int createdAt;
    @Expose
    @SerializedName("date") private String date;
    @Expose
    @SerializedName("time") private String time;
    @Expose
    @SerializedName("user") private User user;
    @Expose
    @SerializedName("photo_url") private ImageUrls photo;
    @Expose
    @SerializedName("photo2_url") private ImageUrls photo2;
    @Expose
    @SerializedName("photo3_url") private ImageUrls photo3;
    @Expose
    @SerializedName("photo4_url") private ImageUrls photo4;
    @Expose
    @SerializedName("photo5_url") private ImageUrls photo5;

    public String getContent() {
        return content;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public User getUser() {
        return user;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field; a change on one side alone
        // misreads everything after it.
        dest.writeString(content);
        dest.writeInt(createdAt);
        dest.writeString(date);
        dest.writeString(time);
        // writeParcelable stores the class name before the contents and writes a null marker for a
        // missing user or photo, so absent photos stay null after the round trip.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(photo, flags);
        dest.writeParcelable(photo2, flags);
        dest.writeParcelable(photo3, flags);
        dest.writeParcelable(photo4, flags);
        dest.writeParcelable(photo5, flags);
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    /**
     * Must read in exactly the order writeToParcel writes; each readParcelable gets its type's
     * class loader so the stored class name can be resolved.
     */
    private Post(Parcel in) {
        content = in.readString();
        createdAt = in.readInt();
        date = in.readString();
        time = in.readString();
        user = in.readParcelable(User.class.getClassLoader());
        photo = in.readParcelable(ImageUrls.class.getClassLoader());
        photo2 = in.readParcelable(ImageUrls.class.getClassLoader());
        photo3 = in.readParcelable(ImageUrls.class.getClassLoader());
        photo4 = in.readParcelable(ImageUrls.class.getClassLoader());
        photo5 = in.readParcelable(ImageUrls.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public ImageUrls getPhoto() {
        return photo;
    }

    public ImageUrls getPhoto2() {
        return photo2;
    }

    public ImageUrls getPhoto3() {
        return photo3;
    }

    public ImageUrls getPhoto4() {
        return photo4;
    }

    public ImageUrls getPhoto5() {
        return photo5;
    }
}
