/*
 * Posts the JSONObject given to setPayload through ApiClient.sendJson. It keeps the raw string
 * reply for getResult.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;

import org.json.JSONObject;

public class JsonRequestTask extends BaseProgressTask {

    @Override
    protected Boolean doInBackground(String... args) {
        return sendJson(args);
    }

    JSONObject payload;

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public String getResult() {
        return result;
    }

    private String result;

    public JsonRequestTask(Context context, ResultListener listener, String message, boolean visible) {
        super(context, message, listener, visible);
    }

    protected Boolean sendJson(String... args) {
        try {

            ApiClient apiClient = new ApiClient();


            result = apiClient.sendJson(payload);
            // Any non-null reply counts as success, whatever its content. The body is not parsed
            // here, so callers inspect getResult themselves.
            if(result!=null){
                return true;
            }

            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }
}
