/*
 * Requests a token from ApiClient for a user id and key in the background and keeps it for the
 * caller.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;

public class FetchTokenTask extends BaseProgressTask {

    private String userId, key;
    private String token;

    public FetchTokenTask(Context context, String progressDialogText, ResultListener listener, boolean showProgress) {
        super(context, progressDialogText, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return requestToken(params);
    }

    /**
     * Uses the userId and key fields rather than params, so both setters must be called before the
     * task runs. A null token is the only failure signal, and no exception is caught here.
     */
    protected Boolean requestToken(String... params) {
        boolean isSuccess = false;

        ApiClient client = new ApiClient();
        token = client.fetchToken(userId, key);
        isSuccess = (token != null);
        return isSuccess;
    }

    public String getToken() {
        return token;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
