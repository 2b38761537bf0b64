/*
 * Queries the server for the status of one request, identified by the id given through
 * setRequestId, and reports the response's success flag.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ActionResponse;

public class CheckStatusTask extends BaseProgressTask {

    /**
     * Passed as is to checkStatus; it stays null unless setRequestId is called before the task
     * runs.
     */
    private String requestId;
    private ActionResponse response;

    public CheckStatusTask(Context context, ResultListener listener,
                           String dialogMsg, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            response = client.checkStatus(requestId);
            // A null response throws here and ends as false, as does any exception from the call.
            return response.getSuccess();
        } catch (ErrorCodeException ece) {
            ece.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setRequestId(String value) {
        this.requestId = value;
    }
}
