/*
 * Sends one Location to the server through updateLocation and keeps the DataResponse for
 * getResponse.
 */
package com.obmeno.citizen.task;

import android.content.Context;
import android.location.Location;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.DataResponse;

public class UpdateLocationTask extends BaseProgressTask {

    /**
     * Null until setLocation is called; a null location is still passed to the client.
     */
    private Location location = null;
    private DataResponse response;

    public UpdateLocationTask(Context context, ResultListener listener,
                               String dialogMsg, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            response = client.updateLocation(location);
            // The result is the response's success flag; a null response throws here and, like any
            // exception from the call, ends as false.
            return response.getSuccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setLocation(Location loc) {
        this.location = loc;
    }

    public DataResponse getResponse() {
        return response;
    }
}
