/*
 * Gson fills a menu entry from JSON, and the same object is sent between Android components
 * through its Parcelable form. writeToParcel and the private Parcel constructor move the nine
 * fields in one fixed order, so both must change together. The tags field stays a JSON string in
 * both forms and is turned into an AccessMenuTags object only when getTags is called.
 */
package com.obmeno.citizen.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmeno.citizen.model.AccessMenuTags;
import com.obmeno.citizen.utils.JsonUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Menu entry inside a Topic, parceled as an element of the parent's subtopics list. The min
 * and max version strings travel through the parcel but have no getter here.
 */
public class Subtopic implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * The JSON keys end in _300; a reply using other key names leaves both versions null.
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

    /**
     * A missing is_map reads as false, as does a missing authenticated flag.
     */
    @SerializedName("is_map")
    @Expose
    private boolean map;

    @SerializedName("icon_url")
    @Expose
    private String iconUrl;

    @SerializedName("authenticated")
    @Expose
    private boolean authenticated;

    @SerializedName("disclaimer_link")
    @Expose
    private String disclaimerLink;

    /**
     * Raw text of the tags; parcels carry this string, not the parsed object.
     */
    @SerializedName("tags")
    @Expose
    private String tags;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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
        // Parses anew on every call, so two calls return different objects even for the same tags
        // string.
        AccessMenuTags tagsObject = null;
        try {
            // Any exception from parsing is printed and swallowed, so a bad tags string yields
            // null rather than an error. Callers must check for null.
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
        // Order must match the Parcel constructor field for field. Booleans go as one byte, 1 for
        // true and 0 for false.
        dest.writeString(id);
        dest.writeString(maxVersion);
        dest.writeString(minVersion);
        dest.writeString(name);
        dest.writeByte((byte) (map? 1 : 0));
        dest.writeString(iconUrl);
        dest.writeByte((byte) (authenticated? 1 : 0));
        dest.writeString(disclaimerLink);
        // Tags go last, so a field added after them must also be read after tags in the
        // constructor.
        dest.writeString(tags);
    }

    /**
     * Android looks this up by the exact name CREATOR; it is the only path to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Subtopic> CREATOR = new Parcelable.Creator<Subtopic>() {

        @Override
        public Subtopic createFromParcel(Parcel source) {
            return new Subtopic(source);
        }

        @Override
        public Subtopic[] newArray(int size) {
            // Slots start as null.
            return new Subtopic[size];
        }
    };

    private Subtopic(Parcel source) {
        id = source.readString();
        maxVersion = source.readString();
        minVersion = source.readString();
        name = source.readString();
        // Any nonzero byte reads back as true.
        map = source.readByte() != 0;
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
        // 0 because no file descriptors are written.
        return 0;
    }
}
