/*
 * Checks status with a username and password through ApiClient.checkStatus and keeps the
 * CommentResult. The credentials come from the setters, and the listener stays null until
 * setListener is called.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.CommentResult;

public class StatusCheckTask2 extends BaseProgressTask {

    /**
     * Null until checkStatus returns a value; a thrown exception leaves it unchanged.
     */
    private CommentResult result;
    private String username;
    private String password;

    public StatusCheckTask2(Context context, String progress, boolean showDialog) {
        super(context, progress, null, showDialog);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return checkStatus(params);
    }

    protected Boolean checkStatus(String... params) {
        try {
            ApiClient client = new ApiClient();
            result = client.checkStatus(username,password);
            // A null result and an unset success flag both give false; thrown exceptions are
            // printed and also give false.
            return result != null && result.isSuccess();

        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public CommentResult getResult() {
        return result;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
