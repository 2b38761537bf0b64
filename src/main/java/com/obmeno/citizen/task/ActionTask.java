/*
 * Sends a key and a value to the server through ApiClient.performAction and keeps the SyncResponse
 * that comes back. Callers set the key and value with the setters before the task starts. The
 * background step delegates to performAction, and getResult exposes the stored response
 * afterwards.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.SyncResponse;

public class ActionTask extends BaseProgressTask {

    private String key;

    private String value;
    private SyncResponse result;

    @Override
    protected Boolean doInBackground(String... args) {
        return performAction(args);
    }


    public ActionTask(Context context, ResultListener listener, String message, boolean visible) {
        super(context, message, listener, visible);
    }

    /**
     * Returns the response's success flag. Any exception, including the one a null response throws
     * at the getSuccess call, is printed and becomes false, and getResult may then return null.
     */
    protected Boolean performAction(String... args) {
        try {

            ApiClient apiClient = new ApiClient();
            result = apiClient.performAction(key, value);
            return result.getSuccess();
        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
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
