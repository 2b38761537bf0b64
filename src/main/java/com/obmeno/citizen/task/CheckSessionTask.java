/*
 * Calls the server's session check through checkSession and reports the response's success flag as
 * the task result.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ActionResponse;

public class CheckSessionTask extends BaseProgressTask {

    private ActionResponse response;

    public CheckSessionTask(Context context, ResultListener listener,
                                   String dialogMsg, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            response = client.checkSession();
            // A null response throws on this line and, like any error from checkSession, falls
            // through to the final false.
            return response.getSuccess();
        } catch (ErrorCodeException ece) {
            ece.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
