/*
 * Sends the JSON object set through setPayload to ApiClient.fetchJson and keeps the returned
 * string. Success means a non-null string came back; any exception is printed and gives false.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;

import org.json.JSONObject;

public class JsonFetchTask extends BaseProgressTask {

    /**
     * Package-private, so classes in this package can also set it without calling setPayload.
     */
    JSONObject payload;
    private String result;

    public JsonFetchTask(Context context, ResultListener listener, String message, boolean showProgress) {
        super(context, message, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return fetch(params);
    }

    protected Boolean fetch(String... params) {

        try {
            ApiClient client = new ApiClient();
            result = client.fetchJson(payload);
            return result != null;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public String getResult() { return result;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

}
