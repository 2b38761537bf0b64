/*
 * Models one feed entry: title and content as type-plus-text pairs, publish and update timestamps
 * as raw strings, and a link holding an href. The setters take plain strings and build the nested
 * FeedText or FeedLink objects themselves, so callers need not construct them. Each setter call
 * creates a new nested object and replaces the previous one rather than editing it.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedEntry {
    @Expose
    @SerializedName("title")
    private FeedText title;
    @Expose
    @SerializedName("published")
    private String published;
    @Expose
    @SerializedName("updated")
    private String updated;
    @Expose
    @SerializedName("content")
    private FeedText content;
    @Expose
    @SerializedName("link")
    private FeedLink link;

    public FeedText getTitle() {
        return title;
    }

    /**
     * Builds a fresh FeedText through this entry, because FeedText is an inner class and needs an
     * enclosing FeedEntry instance.
     */
    public void setTitle(String type, String text) {
        title = new FeedText();
        title.setType(type);
        title.setContent(text);
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public FeedText getContent() {
        return content;
    }

    public void setContent(String type, String text) {
        content = new FeedText();
        content.setType(type);
        content.setContent(text);
    }

    public FeedLink getLink() {
        return link;
    }

    public void setLink(String href) {
        FeedLink feedLink = new FeedLink();
        feedLink.setHref(href);
        this.link = feedLink;
    }

    /**
     * Inner (non-static) class, so each instance keeps a reference to the FeedEntry that created
     * it.
     */
    public class FeedLink {
        @Expose
        @SerializedName("href")
        String href;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }

    /**
     * Has no getter for type, so only the content text can be read back through this class.
     */
    public class FeedText {
        @Expose
        @SerializedName("type")
        String type;
        @Expose
        @SerializedName("content")
        String content;

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
