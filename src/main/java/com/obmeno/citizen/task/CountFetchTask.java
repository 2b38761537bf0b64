/*
 * Fetches a count for the id given through setId and keeps it as a string; success means only that
 * a non-null string came back.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;

public class CountFetchTask extends BaseProgressTask {

    private String result;
    /**
     * Defaults to 0 when setId is not called before the task runs.
     */
    private int id;

    public CountFetchTask(Context context, String message, ResultListener listener, boolean showProgress) {
        super(context, message, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return fetch(params);
    }

    protected Boolean fetch(String... params) {
        ApiClient client = new ApiClient();
        // There is no try here, so any exception from fetchCount leaves fetch uncaught.
        result = client.fetchCount(id);
        return result != null;
    }

    public String getResult() {
        return result;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }
}
