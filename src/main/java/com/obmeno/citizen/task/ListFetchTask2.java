/*
 * Fetches the routes list, which needs no input, and keeps the RoutesResponse for getResult; the
 * task reports the response's success flag.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.RoutesResponse;

public class ListFetchTask2 extends BaseProgressTask {

    private RoutesResponse result;

    public ListFetchTask2(Context context, ResultListener listener, String progress,
                          boolean showDialog) {
        super(context, progress, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {

        return fetch(params);
    }

    protected Boolean fetch(String... params) {
        try {
            ApiClient client = new ApiClient();
            result = client.fetchRoutes();
            // A null response throws a NullPointerException here, which the generic catch turns
            // into false.
            return result.isSuccess();
        }
        catch (ErrorCodeException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public RoutesResponse getResult() {
        return result;
    }
}
