/*
 * Calls ApiClient.register and reports the ListResponse's success flag. Every exception, including
 * one from a null response, is printed and gives false.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ListResponse;

/**
 * Registers an account with the email, password and device id set beforehand. The outcome is
 * read back through getResult.
 */
public class RegisterTask2 extends BaseProgressTask {

    /**
     * Package-private, so code in this package may set these without the setters.
     */
    String email;
    String password;
    /**
     * Null unless setDeviceId is called; it is passed on without a check.
     */
    private String deviceId;

    private ListResponse result;

    public RegisterTask2(Context context, ResultListener listener, String progress,
                         boolean showDialog) {
        super(context, progress, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {

        return register(params);
    }

    protected Boolean register(String... params) {
        try {
            ApiClient client = new ApiClient();

            result = client.register(email, password, deviceId);

            // Calling isSuccess on a null response throws and lands in the generic catch.
            return result.isSuccess();

        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public ListResponse getResult() {
        return result;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
