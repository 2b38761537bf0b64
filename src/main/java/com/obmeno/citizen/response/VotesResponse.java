/*
 * One page of votes read by Gson. Each Vote carries user_info, created_at and total_complaints,
 * and user_info holds first_name plus an avatar_url object whose thumb key holds a string.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VotesResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("page")
    private int page;

    /**
     * Null, not empty, when the reply has no votes key.
     */
    @Expose
    @SerializedName("votes")
    private List<Vote> votes;

    @Expose
    @SerializedName("error")
    private ApiResponse error;

    public boolean isSuccess() {
        return success;
    }

    public int getPage() {
        return page;
    }

    public List<Vote> getVotes() {
        return votes;
    }

    public ApiResponse getError() {
        return error;
    }

    public static class Vote {

        @Expose
        @SerializedName("user_info")
        private VoteUser userInfo;

        public VoteUser getUserInfo() {
            return userInfo;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public int getTotalComplaints() {
            return totalComplaints;
        }

        /**
         * Held as an int, so a JSON value with a fraction or outside the int range makes the whole
         * parse fail.
         */
        @Expose
        @SerializedName("created_at")
        private int createdAt;

        @Expose
        @SerializedName("total_complaints")
        private int totalComplaints;

        public static class VoteUser {

            public String getFirstName() {
                return firstName;
            }

            public UserAvatar getAvatarUrl() {
                return avatarUrl;
            }

            @Expose
            @SerializedName("first_name")
            private String firstName;

            /**
             * avatar_url is an object rather than a string, so the thumbnail text is reached
             * through getAvatarUrl().getThumb(), which needs a null check when the key is absent.
             */
            @Expose
            @SerializedName("avatar_url")
            private UserAvatar avatarUrl;

            public static class UserAvatar {

                public String getThumb() {
                    return thumb;
                }

                @Expose
                @SerializedName("thumb")
                private String thumb;
            }

        }
    }
}
