/*
 * Holds the display and behaviour flags for one access-menu entry as read from JSON by Gson. These
 * are an icon, switches for expanding, collapsing, scrolling and the header, and complaint
 * settings with a nested Complain. It also holds plain strings for mode, channel ids, sort order,
 * recipients, language, action and an Android package name. Every field carries @Expose, so it is
 * still read and written when Gson is built to skip fields without that annotation.
 */
package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessMenuTags {

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("is_expandable")
    private boolean is_expandable;

    @Expose
    @SerializedName("can_collapse")
    private boolean can_collapse;

    /**
     * Starts true, and Gson builds this class through its implicit no-argument constructor, so a
     * JSON object that omits can_scroll leaves scrolling on rather than false. This class has no
     * setter for it, so only JSON can turn it off.
     */
    @Expose
    @SerializedName("can_scroll")
    private boolean can_scroll = true;

    /**
     * Also defaults to true when show_header is absent from the JSON; unlike can_scroll, it can be
     * changed later through setShowHeader.
     */
    @Expose
    @SerializedName("show_header")
    private boolean show_header = true;

    @Expose
    @SerializedName("is_complain")
    private boolean is_complain;

    @Expose
    @SerializedName("complain")
    private Complain complain;

    @Expose
    @SerializedName("mode")
    private String mode;

    /**
     * Kept as a single string exactly as received, with only a getter; any splitting into separate
     * ids is left to callers.
     */
    @Expose
    @SerializedName("channel_ids")
    private String channel_ids;

    @Expose
    @SerializedName("sort_by")
    private String sortBy;

    @Expose
    @SerializedName("complaint_for")
    private String complaint_for;

    @Expose
    @SerializedName("emails")
    private String emails;

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("android_package_name")
    private String androidPackageName;


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isExpandable() {
        return is_expandable;
    }

    public void setIsExpandable(boolean is_expandable) {
        this.is_expandable = is_expandable;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getChannelIds() {
        return channel_ids;
    }

    public boolean isComplain() {
        return is_complain;
    }

    public boolean showHeader() {
        return show_header;
    }

    public void setShowHeader(boolean show_header) {
        this.show_header = show_header;
    }

    public boolean canCollapse() {
        return can_collapse;
    }

    public boolean canScroll() {
        return can_scroll;
    }

    public Complain getComplain() {
        return complain;
    }

    public void setComplain(Complain complain) {
        this.complain = complain;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getComplaintFor() {
        return complaint_for;
    }

    public void setComplaintFor(String complaint_for) {
        this.complaint_for = complaint_for;
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAndroidPackageName() {
        return androidPackageName;
    }

    public void setAndroidPackageName(String androidPackageName) {
        this.androidPackageName = androidPackageName;
    }
}
