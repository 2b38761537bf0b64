/*
 * Carries a menu node parsed by Gson and copied through an Android Parcel. writeToParcel and the
 * private Parcel constructor must handle the same fields in the same order, including the nested
 * lists, whose child MenuItems parcel themselves in turn. The tags string is kept raw and turned
 * into AccessMenuTags only on demand by getParsedTags. sortOrder is not read from JSON; callers
 * assign it and it survives parceling.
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
 * Menu node read from JSON and passed between components as a Parcelable. Nodes nest through the
 * menu, childMenu and subChildMenu lists, and topics holds Topic entries.
 */
public class MenuItem implements Parcelable {

    @Expose
    @SerializedName("id") private String id;
    @Expose
    @SerializedName("name") private String name;
    @Expose
    @SerializedName("nav_name") private String navName;
    @Expose
    @SerializedName("desc") private String desc;
    @Expose
    @SerializedName("web_url") private String webUrl;
    @Expose
    @SerializedName("view_opt") private String viewOpt;
    @Expose
    @SerializedName("place_call") private String placeCall;
    @Expose
    @SerializedName("email") private String email;
    @Expose
    @SerializedName("icon_url") private String iconUrl;
    @Expose
    @SerializedName("display_type") private String displayType;
    @Expose
    @SerializedName("tags") private String tags;
    /**
     * Visibility arrives as an int rather than a boolean, and getVisible returns it unchanged.
     */
    @Expose
    @SerializedName("is_visible") private int isVisible;
    @Expose
    @SerializedName("menu") private List<MenuItem> menu;
    @Expose
    @SerializedName("child_menu") private List<MenuItem> childMenu;
    @Expose
    @SerializedName("sub_child_menu") private List<MenuItem> subChildMenu;
    @Expose
    @SerializedName("topics") private List<Topic> topics;
    @Expose
    @SerializedName("is_login_required") private boolean isLoginRequired;
    /**
     * Local ordering value with no JSON key; set through setSortOrder and carried across parceling
     * as the last int.
     */
    private int sortOrder;

    public MenuItem() {
    }

    public List<Topic> getTopics() {
        return topics;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNavName() {
        return navName;
    }

    public void setNavName(String navName) {
        this.navName = navName;
    }

    public String getDesc() {
        return desc;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getViewOpt() {
        return viewOpt;
    }

    public void setViewOpt(String viewOpt) {
        this.viewOpt = viewOpt;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getVisible() {
        return isVisible;
    }

    public String getPlaceCall() {
        return placeCall;
    }

    public List<MenuItem> getChildMenu() {
        return childMenu;
    }

    public List<MenuItem> getSubChildMenu() {
        return subChildMenu;
    }

    public List<MenuItem> getMenu() {
        return menu;
    }

    public String getDisplayType() {
        return displayType;
    }

    // Returns null when the tags JSON cannot be parsed.
    public AccessMenuTags getParsedTags() {
        // Parsing is redone on every call with no cache, and the catch covers any Exception, so a
        // runtime failure inside the parser is also swallowed after its stack trace is printed.
        AccessMenuTags tagsObj = null;
        try {
            tagsObj = JsonUtils.fromJson(tags, AccessMenuTags.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tagsObj;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; a Parcel stores values by
        // position only, so adding a field on one side misreads all later ones.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(navName);
        dest.writeString(desc);
        dest.writeString(webUrl);
        dest.writeString(viewOpt);
        dest.writeString(placeCall);
        dest.writeString(email);
        dest.writeString(iconUrl);
        dest.writeString(displayType);
        dest.writeString(tags);
        dest.writeInt(isVisible);
        // writeList records each element with its type, so nested MenuItems recurse into their own
        // writeToParcel; a null list is written as a length of -1.
        dest.writeList(menu);
        dest.writeList(childMenu);
        dest.writeList(subChildMenu);
        dest.writeList(topics);
        // The flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isLoginRequired ? 1 : 0));
        dest.writeInt(sortOrder);
    }

    private MenuItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        navName = in.readString();
        desc = in.readString();
        webUrl = in.readString();
        viewOpt = in.readString();
        placeCall = in.readString();
        email = in.readString();
        iconUrl = in.readString();
        displayType = in.readString();
        tags = in.readString();
        isVisible = in.readInt();
        // readList appends into the list it is given, so each list is created first; a list that
        // was null when written reads back as this empty list, not as null.
        menu = new ArrayList<>();
        in.readList(menu, MenuItem.class.getClassLoader());
        childMenu = new ArrayList<>();
        in.readList(childMenu, MenuItem.class.getClassLoader());
        subChildMenu = new ArrayList<>();
        in.readList(subChildMenu, MenuItem.class.getClassLoader());
        topics = new ArrayList<>();
        // Topic's class loader is needed so the parcel can find and create the topic elements.
        in.readList(topics, Topic.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1 written for true.
        isLoginRequired = in.readByte() != 0;
        sortOrder = in.readInt();
    }

    public String getEmail() {
        return email;
    }

    /**
     * Parcel uses this to rebuild MenuItems, including the nested ones that readList creates.
     */
    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel source) {
            return new MenuItem(source);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
