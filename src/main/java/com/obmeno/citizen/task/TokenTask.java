/*
 * Requests a token through ApiClient.fetchToken using a numeric type and a JSON payload, both set
 * before the task runs. The token string is exposed through getToken.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;

import org.json.JSONObject;

public class TokenTask extends BaseProgressTask {

    @Override
    protected Boolean doInBackground(String... args) {
        return fetchToken(args);
    }

    /**
     * type is 0 if setType is never called.
     */
    private int type;
    private String token;

    private JSONObject payload;

    public TokenTask(Context context, String message, ResultListener listener, boolean visible) {
        super(context, message, listener, visible);
    }

    protected Boolean fetchToken(String... args) {

        ApiClient apiClient = new ApiClient();

        token = apiClient.fetchToken(this.type, this.payload);
        // Any non-null token counts as success. No exception is caught, so one thrown by ApiClient
        // propagates out of the background step.
        if(token!=null){
            return true;
        }
        return false;
    }

    public String getToken() {
        return token;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public void setType(int type) {
        this.type = type;
    }
}
