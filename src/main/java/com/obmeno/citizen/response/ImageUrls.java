/*
 * Holds thumb, medium and original image URLs read by Gson, and is rebuilt from an Android Parcel
 * so it can travel inside Post.
 */
package com.obmeno.citizen.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageUrls implements Parcelable {
    @Expose
    @SerializedName("thumb") private String thumb;
    @Expose
    @SerializedName("medium") private String medium;
    @Expose
    @SerializedName("original") private String original;

    public String getThumb() {
        return thumb;
    }

    public String getMedium() {
        return medium;
    }

    public String getOriginal() {
        return original;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go out in the order the Parcel constructor reads them back; changing one
        // side alone shifts every later field.
        dest.writeString(thumb);
        dest.writeString(medium);
        dest.writeString(original);
    }

    public static final Creator<ImageUrls> CREATOR = new Creator<ImageUrls>() {
        @Override
        public ImageUrls createFromParcel(Parcel source) {
            return new ImageUrls(source);
        }

        @Override
        public ImageUrls[] newArray(int size) {
            return new ImageUrls[size];
        }
    };

    /**
     * Private, so parceled copies are built only through CREATOR; a null URL survives the round
     * trip as null.
     */
    private ImageUrls(Parcel in) {
        thumb = in.readString();
        medium = in.readString();
        original = in.readString();
    }
}
