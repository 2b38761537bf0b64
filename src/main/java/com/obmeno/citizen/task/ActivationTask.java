/*
 * Sends the public code field to ApiClient.activate and keeps the ActionResponse. The code is
 * assigned directly before the task starts. The background step calls activate, and getResult
 * returns the stored response.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ActionResponse;

public class ActivationTask extends BaseProgressTask {


    public String code;

    public ActivationTask(Context context, ResultListener listener, String message, boolean visible) {
        super(context, message, listener, visible);
    }

    @Override
    protected Boolean doInBackground(String... args) {
        return activate(args);
    }

    protected Boolean activate(String... args) {
        try {

            ApiClient apiClient = new ApiClient();

            result = apiClient.activate(this.code);
            // Success needs a non-null response whose success flag is set. A null response gives
            // false without throwing.
            if (result != null && result.getSuccess()) {

                return true;
            }
            return false;
        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    private ActionResponse result;

    public ActionResponse getResult() {
        return result;
    }
}
