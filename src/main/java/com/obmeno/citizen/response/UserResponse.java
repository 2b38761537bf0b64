/*
 * Gson model of a user reply: a success flag and a data object with name, mobile_no and address,
 * each kept as a plain string.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private UserInfo data;

    public boolean isSuccess() {
        return success;
    }

    public UserInfo getData() {
        return data;
    }

    public static class UserInfo {
        @SerializedName("name")
        private String name;

        /**
         * This is a String, so a numeric JSON value such as 123 arrives as "123".
         */
        @SerializedName("mobile_no")
        private String mobileNo;

        @SerializedName("address")
        private String address;

        public String getName() {
            return name;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getAddress() {
            return address;
        }
    }
}
