/*
 * Reads an error reply nested three levels deep, {"error": {"message": {"value": "..."}}}, so
 * getting the text takes getError().getMessage().getValue() with a null check at each step.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {


    @SerializedName("error")
    private ErrorBody error;

    public ErrorBody getError() {
        return error;
    }

    public static class ErrorBody {
        @SerializedName("message")
        private ErrorValue message;

        public ErrorValue getMessage() {
            return message;
        }


        public static class ErrorValue {

            @SerializedName("value")
            private String value;

            public String getValue() {
                return value;
            }
        }
    }


}
