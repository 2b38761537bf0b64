/*
 * Maps one menu topic from server JSON through Gson's @SerializedName keys and carries it between
 * Android components as a Parcelable. writeToParcel and the private Parcel constructor must walk
 * the fields in exactly the same order, because a Parcel stores no field names. The tags arrive as
 * a JSON string, and getTags parses that string again through JsonUtils on every call, so a caller
 * that needs the result more than once should keep it.
 */
package com.obmeno.citizen.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmeno.citizen.model.AccessMenuTags;
import com.obmeno.citizen.utils.JsonUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level menu entry holding its subtopics. It is parceled with the whole subtopic list
 * embedded, so each Subtopic is written along with it.
 */
public class Topic implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * The version bounds stay strings and have no getters in this class; they are only carried
     * through the parcel.
     */
    @SerializedName("max_version_300")
    @Expose
    private String maxVersion;

    @SerializedName("min_version_300")
    @Expose
    private String minVersion;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("subtopics")
    @Expose
    private List<Subtopic> subtopics;

    /**
     * Gson leaves this false when is_map is missing from the JSON, and it leaves sortOrder at 0 in
     * the same case.
     */
    @SerializedName("is_map")
    @Expose
    private boolean map;

    @SerializedName("sort_order")
    @Expose
    private int sortOrder;

    @SerializedName("icon_url")
    @Expose
    private String iconUrl;

    @SerializedName("authenticated")
    @Expose
    private boolean authenticated;

    @SerializedName("disclaimer_link")
    @Expose
    private String disclaimerLink;

    @SerializedName("tags")
    @Expose
    private String tags;

    public String getId() {
        return id;
    }

    /**
     * Returns the same value as getId.
     */
    public String getIdentifier() {
        return id;
    }

    /**
     * Null after Gson parsing if the JSON has no subtopics. After unparceling it is always a list.
     */
    public List<Subtopic> getSubtopics() {
        return subtopics;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public String getDisclaimerLink() {
        return disclaimerLink;
    }

    // The tags are stored as a JSON string; null when they cannot be parsed
    public AccessMenuTags getTags() {
        // Gson returns null for a null JSON string, so a topic with no tags also yields null,
        // without throwing.
        AccessMenuTags tagsObject = null;
        try {
            // Any exception from parsing is printed and swallowed, so callers get null for
            // unparseable tags and must check for it.
            tagsObject = JsonUtils.fromJson(tags, AccessMenuTags.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tagsObject != null) {
            return tagsObject;
        }
        return null;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor order: four strings, the subtopic list, the map byte,
        // sortOrder, then the rest.
        dest.writeString(id);
        dest.writeString(maxVersion);
        dest.writeString(minVersion);
        dest.writeString(name);
        // A null subtopic list is written as length -1, and readList appends nothing for that
        // length, so null comes back as an empty list after a round trip.
        dest.writeList(subtopics);
        // Booleans go as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (map ? 1 : 0));
        dest.writeInt(sortOrder);
        dest.writeString(iconUrl);
        dest.writeByte((byte) (authenticated ? 1 : 0));
        dest.writeString(disclaimerLink);
        dest.writeString(tags);
    }

    /**
     * Android's parceling finds this field by name, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<Topic> CREATOR = new Parcelable.Creator<Topic>() {

        @Override
        public Topic createFromParcel(Parcel source) {
            return new Topic(source);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    /**
     * Only CREATOR calls this constructor. Each read takes the next value in the parcel, so one
     * missing or swapped read shifts every field after it.
     */
    private Topic(Parcel source) {
        id = source.readString();
        maxVersion = source.readString();
        minVersion = source.readString();
        name = source.readString();
        // Starting from a fresh list keeps subtopics non-null here. readList appends into it,
        // using Subtopic's class loader to find its creator.
        subtopics = new ArrayList<>();
        source.readList(subtopics, Subtopic.class.getClassLoader());
        map = source.readByte() != 0;
        sortOrder = source.readInt();
        iconUrl = source.readString();
        authenticated = source.readByte() != 0;
        disclaimerLink = source.readString();
        tags = source.readString();
    }


    public boolean isMap() {
        return map;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }
}
