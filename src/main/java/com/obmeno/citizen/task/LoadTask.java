/*
 * Loads data for a key and a value through ApiClient.loadData and keeps the SyncResponse. The
 * constructor supplies no listener, so setCallback must attach one before the task starts if the
 * caller wants to be notified. The key and value come from their setters.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.SyncResponse;

public class LoadTask extends BaseProgressTask {

    private String key;

    private String value;
    private SyncResponse result;

    @Override
    protected Boolean doInBackground(String... args) {
        return loadData(args);
    }


    public LoadTask(Context context, String message, boolean visible) {
        super(context, message, null, visible);

    }

    public void setCallback(BaseProgressTask.ResultListener listener)
    {
        this.listener = listener;
    }

    protected Boolean loadData(String... args) {
        try {
            ApiClient apiClient = new ApiClient();
            result = apiClient.loadData(key, value);
            // Null-safe: a missing response returns false without throwing, and getResult then
            // returns null.
            if(result!=null && result.getSuccess()){
                return true;
            }
            return false;
        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public SyncResponse getResult() {
        return result;
    }


    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
