/*
 * Verifies a phone number with a code through ApiClient.verifyPhone and keeps the LoginResponse.
 * The phone and code come from setters, and the listener is null until setListener is called.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.LoginResponse;

public class VerifyTask extends BaseProgressTask {

    private String phone;
    private String code;

    /**
     * Stays null if verifyPhone throws on a fresh task.
     */
    private LoginResponse result;

    public VerifyTask(Context context, String progress, boolean showDialog) {
        super(context, progress, null, showDialog);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return verify(params);
    }

    protected Boolean verify(String... params) {
        try {
            ApiClient client = new ApiClient();

            result = client.verifyPhone(phone, code);

            // A null response or an unset flag gives false; exceptions are printed and give false
            // as well.
            return result != null && result.isSuccess();

        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public LoginResponse getResult() {
        return result;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
