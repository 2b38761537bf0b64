/*
 * Fetches a JSON array from fetchJsonList for the code given through setCode and keeps it for
 * getItems.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;

import org.json.JSONArray;

public class FetchJsonListTask extends BaseProgressTask {

    private String code;
    private JSONArray items;

    public FetchJsonListTask(Context context, ResultListener listener,
                             String dialogMsg, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            items = client.fetchJsonList(code);
            // Success means a non-null array, empty or not; every exception is caught by the
            // single handler below and gives false.
            return (items == null) ? false: true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public JSONArray getItems() {
        return items;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
