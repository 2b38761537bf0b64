/*
 * Posts the JSON payload set through setPayload with ApiClient.postJson and keeps the
 * BasicResponse, which getResponse returns even when the task reports failure.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.BasicResponse;

import org.json.JSONObject;

public class JsonSendTask extends BaseProgressTask {

    public BasicResponse getResponse() {
        return response;
    }

    private BasicResponse response;
    /**
     * Null until setPayload is called; it is passed on without a check.
     */
    private JSONObject payload;

    public JsonSendTask(Context context, String message, ResultListener listener, boolean showProgress) {
        super(context, message, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return send(params);
    }

    protected Boolean send(String... params) {
        ApiClient client = new ApiClient();
        // There is no try here, so an exception from postJson leaves send uncaught instead of
        // giving false.
        response = client.postJson(payload);
        // Success is the response's own flag; no response at all is false.
        return response != null && response.isSuccess();
    }

    public void setPayload(JSONObject payload)
    {
        this.payload = payload;
    }

}
