/*
 * Top-level wrapper for a feed reply: the FeedData sits under the "feed" key and can be read or
 * replaced.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedResponse {
    @Expose
    @SerializedName("feed")
    private FeedData feed;

    public FeedData getFeed() {
        return feed;
    }

    public void setFeed(FeedData feed) {
        this.feed = feed;
    }
}
