/*
 * Gson turns one list reply into this page, filling each Issue and its nested ImageUrls and
 * Reporter objects from JSON keys. A caller checks getSuccess and getError before reading
 * getIssues, and uses getTotalPages to decide whether more pages exist. Issue is also passed
 * between Android components as a Parcelable. There, writeToParcel and the Parcel constructor must
 * agree on field order and type, and image and user are dropped, so a received Issue answers those
 * getters with null.
 */
package com.obmeno.citizen.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of issues from the list endpoint. Keys absent from the JSON keep Java defaults: issues and
 * error stay null, success false and totalPages 0.
 */
public class IssueListResponse {
  @Expose
  @SerializedName("issues")
  private List<Issue> issues;

  @Expose
  @SerializedName("success")
  private boolean success;

  @Expose
  @SerializedName("error")
  private ApiResponse error;

  /**
   * A reply without total_pages gives 0, the same value as a reply that reports zero pages.
   */
  @Expose
  @SerializedName("total_pages")
  private int totalPages;

  /**
   * False when the success key is missing, since the field keeps its default.
   */
  public boolean getSuccess() {
    return success;
  }

  public int getTotalPages() {
    return totalPages;
  }

  /**
   * Returned without copying, and null when the key is absent, so callers check for null before
   * iterating.
   */
  public List<Issue> getIssues() {
    return issues;
  }

  public ApiResponse getError() {
    return error;
  }

  /**
   * One issue as sent by the server, also passed around as a Parcelable. The parcel layout is the
   * field order in writeToParcel. The Parcel constructor must read the fields back in exactly that
   * order and with the same types.
   */
  public static class Issue implements Parcelable {
    @Expose
    @SerializedName("_id")
    private String identifier;

    /**
     * Read as an int: a created_at value with a fraction or beyond the int range makes Gson reject
     * the whole reply.
     */
    @Expose
    @SerializedName("created_at")
    private int createdAt;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("issue_number")
    private String issueNumber;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("landmark")
    private String landmark;

    /**
     * Primitive doubles, so a missing latitude or longitude reads as 0.0 rather than null and
     * cannot be told apart from a real zero.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("status_code")
    private int statusCode;

    @Expose
    @SerializedName("status_name")
    private String statusName;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("feedback_type")
    private String feedbackType;

    @Expose
    @SerializedName("image_url")
    private ImageUrls image;

    @Expose
    @SerializedName("user")
    private Reporter user;

    @Expose
    @SerializedName("comments_count")
    private int commentsCount;

    @Expose
    @SerializedName("votes_count")
    private int votesCount;

    /**
     * False both when the server says so and when is_voted is absent.
     */
    @Expose
    @SerializedName("is_voted")
    private boolean voted;

    // image and user are not carried through the parcel
    protected Issue(Parcel in) {
      // Reads mirror writeToParcel one for one. Adding or moving a field on only one side shifts
      // every later value.
      identifier = in.readString();
      createdAt = in.readInt();
      description = in.readString();
      issueNumber = in.readString();
      address = in.readString();
      landmark = in.readString();
      // Latitude is read before longitude to match the writes; swapping these two lines would not
      // throw but would exchange the coordinates.
      latitude = in.readDouble();
      longitude = in.readDouble();
      statusCode = in.readInt();
      statusName = in.readString();
      title = in.readString();
      feedbackType = in.readString();
      commentsCount = in.readInt();
      votesCount = in.readInt();
      // The boolean travels as a single byte, 1 for true and 0 for false.
      voted = in.readByte() != 0;
    }

    public String getIdentifier() {
      return identifier;
    }

    public int getCreatedAt() {
      return createdAt;
    }

    public String getAddress() {
      return address;
    }

    public String getLandmark() {
      return landmark;
    }

    public int getStatusCode() {
      return statusCode;
    }

    public String getStatusName() {
      return statusName;
    }

    public String getTitle() {
      return title;
    }

    public String getFeedbackType() {
      return feedbackType;
    }

    /**
     * Null for an issue rebuilt from a parcel, and also whenever the JSON lacks image_url.
     */
    public ImageUrls getImage() {
      return image;
    }

    public Reporter getUser() {
      return user;
    }

    public int getCommentsCount() {
      return commentsCount;
    }

    public int getVotesCount() {
      return votesCount;
    }

    /**
     * These setters change only this object; nothing here sends the new count or flag anywhere.
     */
    public void setVotesCount(int votesCount) {
      this.votesCount = votesCount;
    }

    public boolean isVoted() {
      return voted;
    }

    /**
     * Only the flag changes; votesCount stays as it was unless setVotesCount is also called.
     */
    public void setVoted(boolean voted) {
      this.voted = voted;
    }

    @Override
    public int describeContents() {
      // 0 because no file descriptors are written into the parcel.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Null strings are allowed: writeString records a null that readString returns as null on
      // the other side.
      dest.writeString(identifier);
      dest.writeInt(createdAt);
      dest.writeString(description);
      dest.writeString(issueNumber);
      dest.writeString(address);
      dest.writeString(landmark);
      dest.writeDouble(latitude);
      dest.writeDouble(longitude);
      dest.writeInt(statusCode);
      dest.writeString(statusName);
      dest.writeString(title);
      dest.writeString(feedbackType);
      dest.writeInt(commentsCount);
      dest.writeInt(votesCount);
      dest.writeByte((byte)(voted ? 1 : 0));
    }

    /**
     * Android looks this creator up by the exact public static field name CREATOR, so renaming it
     * breaks unparceling.
     */
    public static final Parcelable.Creator<Issue> CREATOR = new Parcelable.Creator<Issue>() {
      @Override
      public Issue createFromParcel(Parcel source) {
        // Builds through the protected constructor, so the new Issue always has image and user
        // null.
        return new Issue(source);
      }

      @Override
      public Issue[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new Issue[size];
      }
    };

    /**
     * Only the medium image URL is mapped; other keys in the object are ignored.
     */
    public static class ImageUrls {
      /**
       * Null when image_url has no medium key.
       */
      @Expose
      @SerializedName("medium")
      private String mediumUrl;

      public String getMediumUrl() {
        return mediumUrl;
      }
    }

    /**
     * Filled only from JSON, never from a parcel.
     */
    public static class Reporter {
      /**
       * The reporter's id comes from a nested _id key, the same name as the issue's own identifier
       * key.
       */
      @Expose
      @SerializedName("_id")
      private String userId;

      @Expose
      @SerializedName("first_name")
      private String firstName;

      /**
       * Null when avatar_url is missing, so getAvatar().getThumbUrl() needs a null check first.
       */
      @Expose
      @SerializedName("avatar_url")
      private AvatarUrls avatar;

      public String getUserId() {
        return userId;
      }

      public String getFirstName() {
        return firstName;
      }

      public AvatarUrls getAvatar() {
        return avatar;
      }

      public static class AvatarUrls {
        @Expose
        @SerializedName("thumb")
        private String thumbUrl;

        public String getThumbUrl() {
          return thumbUrl;
        }
      }
    }
  }
}
