/*
 * Submits one NewTradeLicenseDetail, set with setLicense before execute, through
 * ApiClient.submitTradeLicense and reports the response's success flag. Any exception is logged
 * through Logger and gives false. A license that is never set is passed to the client as null.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ActionResponse;
import com.obmeno.citizen.model.NewTradeLicenseDetail;
import com.obmeno.citizen.utils.Logger;

public class SubmitTradeLicenseTask extends BaseProgressTask {

    private NewTradeLicenseDetail license;
    private ActionResponse result;

    @Override
    protected Boolean doInBackground(String... params) {
        // The params array is forwarded to doSubmit but not read there either.
        return doSubmit(params);
    }

    public SubmitTradeLicenseTask(Context context, String message, ResultListener listener, boolean showDialog) {
        super(context, message, listener, showDialog);
    }

    protected Boolean doSubmit(String... params) {
        try {
            ApiClient apiClient=new ApiClient();
            result = apiClient.submitTradeLicense(license);
            return result.getSuccess();
        } catch (Exception e) {
            Logger.log("Submit Clicked"+e.toString());
            return false;
        }
    }

    public ActionResponse getResult() {
        return result;
    }

    public void setLicense(NewTradeLicenseDetail license) {
        this.license = license;
    }
}
