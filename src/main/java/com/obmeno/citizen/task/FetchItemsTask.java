/*
 * Downloads a JSON array of items from the server and exposes it through getItems once the task
 * finishes.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;

import org.json.JSONArray;

public class FetchItemsTask extends BaseProgressTask {

    private JSONArray items;

    public FetchItemsTask(Context context, ResultListener listener,
                          String dialogMsg, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            items = client.fetchItems();

            // A non-null array counts as success even when it is empty; a null array or any
            // exception gives false.
            if (items != null) {
                return true;
            } else {
                return false;
            }
        } catch (ErrorCodeException ece) {
            ece.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stays null when the call threw or returned nothing.
     */
    public JSONArray getItems() {
        return items;
    }
}
