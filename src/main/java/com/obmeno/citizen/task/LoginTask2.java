/*
 * Runs the login call through ApiClient and turns the SyncResponse's success flag into the task
 * outcome; exceptions of any kind are printed and give false.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.SyncResponse;

/**
 * Logs in with the username and password set through setUsername and setPassword. The sync
 * response is kept for getResponse.
 */
public class LoginTask2 extends BaseProgressTask {

    public SyncResponse getResponse() {
        return response;
    }

    /**
     * Both are passed to login as set, with no check for null or empty values.
     */
    private String username;
    private String password;

    /**
     * Null before the task runs; if login throws, it keeps its earlier value.
     */
    private SyncResponse response;

    public LoginTask2(Context context, ResultListener listener, String progress,
                      boolean showDialog) {
        super(context, progress, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return login(params);
    }

    protected Boolean login(String... params) {
        try {

            ApiClient client = new ApiClient();

            response = client.login(username,password);

            // A null response throws here and is caught below, so the task reports false while
            // getResponse still returns null.
            return response.getSuccess();

        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
