/*
 * The background step returns the response's success flag. The ActionResponse is kept for
 * getResult whenever the call returns. Both values must be set before the task runs, because they
 * are read only when verifyOtp executes.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ActionResponse;

/**
 * Verifies the OTP set with setOtp for the mobile number set with setMobile.
 */
public class OtpVerifyTask extends BaseProgressTask {


    private String mobile;
    private String otp;
    private ActionResponse result;


    public OtpVerifyTask(Context context, ResultListener listener, String message, boolean visible) {
        super(context, message, listener, visible);
    }

    @Override
    protected Boolean doInBackground(String... args) {
        return verifyOtp(args);
    }

    protected Boolean verifyOtp(String... args) {
        try {
            ApiClient apiClient = new ApiClient();
            result = apiClient.verifyOtp(mobile, otp);
            // A null response throws here. Both catch blocks only print the trace, so the method
            // falls through to false.
            return result.getSuccess();
        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }


    public ActionResponse getResult() {
        return result;
    }


    public void setMobile(String m) {
        this.mobile = m;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
