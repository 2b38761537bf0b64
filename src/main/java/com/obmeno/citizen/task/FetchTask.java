/*
 * Fetches a single record by id through ApiClient.fetchById and keeps the ActionResponse for
 * getResult. The id must be set with setId before the task runs.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ActionResponse;

public class FetchTask extends BaseProgressTask {

    private String id;

    private ActionResponse result;

    @Override
    protected Boolean doInBackground(String... args) {
        return fetchById(args);
    }


    public FetchTask(Context context, ResultListener listener, String message, boolean visible) {
        super(context, message, listener, visible);
    }

    protected Boolean fetchById(String... args) {
        try {
            ApiClient apiClient = new ApiClient();
            result = apiClient.fetchById(id);
            // A null response throws here and is caught, so the task returns false and result
            // stays null.
            return result.getSuccess();
        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }


    public ActionResponse getResult() {
        return result;
    }


    public void setId(String id) {
        this.id = id;
    }

}
