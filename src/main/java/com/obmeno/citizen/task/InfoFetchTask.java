/*
 * Looks up info for the query set through setQuery and keeps the returned string for getResult.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;

public class InfoFetchTask extends BaseProgressTask {

    /**
     * Passed to fetchInfo as is; it is null if setQuery was not called.
     */
    private String query;
    private String result;

    public InfoFetchTask(Context context, String message, ResultListener listener, boolean showProgress) {
        super(context, message, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return fetch(params);
    }

    protected Boolean fetch(String... params) {

        try {
            ApiClient client = new ApiClient();
            // Only ErrorCodeException is caught, so any other exception leaves fetch. After an
            // ErrorCodeException, result keeps its earlier value, which is null on a fresh task.
            result = client.fetchInfo(query);
        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        }

        // The outcome is always reported as false; callers read the result directly.
        return false;
    }

    public void setQuery(String query)
    {
        this.query = query;
    }

    public String getResult() {
        return result;
    }
}
