/*
 * Holds the reply to a comment request, read by Gson from the success, comment, error and message
 * keys, and lets the result pass between Android components as a Parcelable. writeToParcel and the
 * private Parcel constructor must use the same order: the success byte, then the message string,
 * then the comment.
 */
package com.obmeno.citizen.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentResult implements Parcelable {


    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("comment")
    private Post comment;

    @Expose
    @SerializedName("error")
    private ApiResponse error;

    @Expose
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public Post getComment() {
        return comment;
    }

    public ApiResponse getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(message);
        // writeParcelable only accepts a Parcelable, so Post must implement it; the caller's flags
        // are passed on to it.
        dest.writeParcelable(comment, flags);
    }

    private CommentResult(Parcel src) {
        // success was written as a byte, 1 or 0
        success = src.readByte() != 0;
        message = src.readString();
        // Post's class loader is passed so the nested object can be found and rebuilt when the
        // parcel is read.
        comment = src.readParcelable(com.obmeno.citizen.response.Post.class.getClassLoader());
    }

    /**
     * Android finds this static field by the name CREATOR and uses it to rebuild single objects
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CommentResult> CREATOR =
            new Parcelable.Creator<CommentResult>() {
                @Override
                public CommentResult createFromParcel(Parcel in) {
                    return new CommentResult(in);
                }

                @Override
                public CommentResult[] newArray(int size) {
                    return new CommentResult[size];
                }
            };


}
