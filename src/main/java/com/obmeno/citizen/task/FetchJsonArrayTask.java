/*
 * Fetches the JSON array that the server returns for the code given through setCode, and holds it
 * for getItems.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;

import org.json.JSONArray;

public class FetchJsonArrayTask extends BaseProgressTask {

    /**
     * Passed unchanged to fetchJsonArray; null if setCode was not called before the task ran.
     */
    private String code;
    private JSONArray items;

    public FetchJsonArrayTask(Context context, ResultListener listener,
                              String dialogMsg, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            items = client.fetchJsonArray(code);

            // An empty array still counts as success; only a null array or a thrown exception
            // gives false.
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

    public JSONArray getItems() {
        return items;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
