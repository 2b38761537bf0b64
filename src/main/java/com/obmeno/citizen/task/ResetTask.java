/*
 * Requests a password reset for the identifier set with setIdentifier through
 * ApiClient.resetPassword. It keeps the ActionResponse for getResult and returns its success flag.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ActionResponse;

public class ResetTask extends BaseProgressTask {

    private String identifier;

    private ActionResponse result;

    @Override
    protected Boolean doInBackground(String... args) {
        return resetPassword(args);
    }


    public ResetTask(Context context, ResultListener listener, String message, boolean visible) {
        super(context, message, listener, visible);
    }

    protected Boolean resetPassword(String... args) {
        try {

            ApiClient apiClient = new ApiClient();
            result = apiClient.resetPassword(identifier);
            // A single catch handles everything, so a failed call and a null response both print a
            // trace and return false.
            return result.getSuccess();


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    public ActionResponse getResult() {
        return result;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
