/*
 * Logs in with the username and password set through the setters and exposes the parsed response
 * through getResult. The listener is not a constructor argument, so setResultListener must be
 * called before execute or the outcome is reported to no one.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.IssueDetailResponse;

public class LoginTask extends BaseProgressTask {

    private String username;
    private String password;
    private IssueDetailResponse result;

    public LoginTask(Context context, String message, boolean showDialog) {
        super(context, message, null, showDialog);
        this.context = context;
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The strings in the argument array are not read.
        return doLogin(params);
    }

    protected Boolean doLogin(String... params) {
        try {
            ApiClient apiClient = new ApiClient();
            result = apiClient.login(username, password);
            // False for a null response or one flagged unsuccessful. ErrorCodeException and any
            // other exception are printed and also end in false.
            if (result == null || (!result.getSuccess())) {
                return false;
            } else {
                return true;
            }
        } catch (ErrorCodeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public IssueDetailResponse getResult() {
        return result;
    }
}
