/*
 * One page of comments read by Gson from the success, comments, error and total_pages keys.
 * total_pages is a primitive int, so a reply without it gives 0, while a missing comments list
 * gives null.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsResponse {


    @Expose
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public List<Post> getComments() {
        return comments;
    }

    public ApiResponse getError() {
        return error;
    }

    public int getTotalPages() {
        return totalPages;
    }

    @Expose
    @SerializedName("comments")
    private List<Post> comments;

    @Expose
    @SerializedName("error")
    private ApiResponse error;

    @Expose
    @SerializedName("total_pages")
    private int totalPages;
}
