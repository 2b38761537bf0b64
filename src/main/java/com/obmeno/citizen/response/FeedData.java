/*
 * Wraps the list of feed entries found under the JSON key "entry"; the setter lets code build or
 * replace that list by hand.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedData {
    @Expose
    @SerializedName("entry")
    private List<FeedEntry> entries;

    public List<FeedEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<FeedEntry> entries) {
        this.entries = entries;
    }
}
