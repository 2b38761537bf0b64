/*
 * Fetches a summary as a JSON array through fetchSummary and keeps it for getItems.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;

import org.json.JSONArray;

public class FetchSummaryTask extends BaseProgressTask {

    private JSONArray items;

    public FetchSummaryTask(Context context, ResultListener listener,
                          String dialogMsg, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            items = client.fetchSummary();
            // Any non-null array, including an empty one, is success; a null result or a caught
            // exception gives false.
            return (items == null) ? false: true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public JSONArray getItems() {
        return items;
    }
}
