/*
 * Carries one feedback entry, with its text, type and an integer creation time. It is read from
 * JSON by Gson and passed between Android components as a Parcelable.
 */
package com.obmeno.citizen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueFeedback implements Parcelable {

    @Expose
    @SerializedName("content")
    public String content;

    @Expose
    @SerializedName("feedback_type")
    public String feedbackType;

    @Expose
    @SerializedName("created_at")
    public int createdAt;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes content, feedbackType and createdAt in that order. The Parcel constructor reads them
     * back in the same order, so both must change together or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.feedbackType);
        dest.writeInt(this.createdAt);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray only allocates
     * the array, leaving each slot null.
     */
    public static final Creator<IssueFeedback> CREATOR = new Creator<IssueFeedback>() {
        @Override
        public IssueFeedback createFromParcel(Parcel parcel) {
            return new IssueFeedback(parcel);
        }

        @Override
        public IssueFeedback[] newArray(int i) {
            return new IssueFeedback[i];
        }
    };

    /**
     * As the only declared constructor, it removes the implicit no-argument one, so code cannot
     * write new IssueFeedback() to build an empty entry.
     */
    protected IssueFeedback(Parcel in) {
        this.content = in.readString();
        this.feedbackType = in.readString();
        this.createdAt = in.readInt();
    }
}
