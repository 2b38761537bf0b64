/*
 * Sends latitude and longitude for a session and token through ApiClient.updatePosition and keeps
 * the UserListResponse. The constructor passes a null listener, and one can be attached with
 * setListener. All inputs come from the setters.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.UserListResponse;

public class PositionUpdateTask extends BaseProgressTask {

    private String sessionId;
    private String token;
    /**
     * Both default to 0.0 if their setters are not called.
     */
    private double latitude;
    private double longitude;

    public void setResult(UserListResponse result) {
        this.result = result;
    }

    public UserListResponse getResult() {
        return result;
    }

    /**
     * Public setResult lets other code replace this value; update itself stores the response
     * through setResult.
     */
    private UserListResponse result;

    public PositionUpdateTask(Context context, String progress, boolean showDialog) {
        super(context, progress, null, showDialog);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return update(params);
    }

    protected Boolean update(String... params) {
        try {
            ApiClient client = new ApiClient();
            setResult(client.updatePosition(sessionId, token, latitude, longitude));
            // A null response throws here, and the catch turns it into false.
            return getResult().getSuccess();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }
    public void setToken(String token)
    {
        this.token = token;
    }
    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }
    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }


}
