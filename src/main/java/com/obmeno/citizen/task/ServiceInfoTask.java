/*
 * Fetches a single route by serviceId and keeps the RouteResponse for getResult. The constructor
 * hands the base class a null listener, so a callback has to be attached with setListener.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.RouteResponse;

public class ServiceInfoTask extends BaseProgressTask {

    /**
     * Public with no setter, so callers assign it directly before running the task.
     */
    public String serviceId;
    private RouteResponse result;

    public ServiceInfoTask(Context context, String progress, boolean showDialog) {
        super(context, progress, null, showDialog);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
            return fetch(params);
    }

    protected Boolean fetch(String... params) {
        try {
            ApiClient client = new ApiClient();
            result = client.fetchRoute(serviceId);
            // A null response gives false without throwing.
            return result == null ? false : result.isSuccess();

        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public RouteResponse getResult() {
        return result;
    }
}
