/*
 * Loads one request, selected by the id from setRequestId, as a VotesResponse and reports its
 * isSuccess flag as the result; the response stays readable through getResponse.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.VotesResponse;

public class FetchRequestTask extends BaseProgressTask {

    private String requestId;
    private VotesResponse response;

    public FetchRequestTask(Context context, ResultListener listener,
                               String dialogMsg, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            response = client.fetchRequest(requestId);
            // The response is stored before this check, so getResponse returns it even when the
            // task reports false. A null response throws here and ends as false.
            return response.isSuccess();
        } catch (ErrorCodeException ece) {
            ece.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public VotesResponse getResponse() {
        return response;
    }

    public void setRequestId(String value) {
        this.requestId = value;
    }
}
