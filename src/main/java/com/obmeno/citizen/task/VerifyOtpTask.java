/*
 * Sends mobile, otp, email and password to verifyOtp and reports success only when the response
 * code is the string "0".
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.StatusResponse;

public class VerifyOtpTask extends BaseProgressTask {

    private String mobile;
    private String otp;
    private String email;
    private String password;

    private StatusResponse response;

    public VerifyOtpTask(Context context, String dialogMsg,
                          ResultListener listener, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            // Arguments are passed in the order mobile, otp, email, password; unset ones go as
            // null.
            response = client.verifyOtp(mobile, otp, email, password);
            // Exact string match: code "0" gives true, while "00" or "1" gives false. A null
            // response or null code throws here and ends as false.
            if (response.getCode().equals("0")) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setMobile(String value) {
        this.mobile = value;
    }

    public void setOtp(String value) {
        this.otp = value;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public void setPassword(String value) {
        this.password = value;
    }
}
