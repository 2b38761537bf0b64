/*
 * Models one notification parsed by Gson: who acted, the activity type, its read state, a parent
 * reference, and a nested payload with a title and content. setRead is the only mutator, so the
 * read flag can be changed locally after parsing.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {

    @SerializedName("_id")
    @Expose
    private String notificationId;

    @SerializedName("activity_type")
    @Expose
    private String activityType;

    @SerializedName("created_at")
    @Expose
    private int createdAt;

    @SerializedName("user_info")
    @Expose
    private User userInfo;

    @SerializedName("data")
    @Expose
    private NotificationData data;

    /**
     * Taken from "is_read". If the key is absent, the field keeps Java's default of false.
     */
    @SerializedName("is_read")
    @Expose
    private boolean read;

    @SerializedName("parent_id")
    @Expose
    private String parentId;

    /**
     * The payload object under the "data" key. Its title and content have getters only, so they
     * stay read-only after parsing.
     */
    public class NotificationData {
        @SerializedName("content")
        @Expose
        private String content;

        @SerializedName("title")
        @Expose
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }

    public String getNotificationId() {
        return notificationId;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public String getActivityType() {
        return activityType;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getParentId() {
        return parentId;
    }

    public NotificationData getData() {
        return data;
    }
}
