/*
 * Requests a marriage certificate by id and code through ApiClient in the background. It keeps the
 * MarriageCertificateResponse for the caller to read after completion.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.MarriageCertificateResponse;

public class FetchListTask extends BaseProgressTask {

    public String code;
    private MarriageCertificateResponse response;
    private String id;

    public FetchListTask(Context context, String progressDialogText, ResultListener listener, boolean showProgress) {
        super(context, progressDialogText, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return requestList(params);
    }

    /**
     * Ignores params and uses the id and code fields, so setId and setCode must be called first.
     * Unlike the detail and page tasks, there is no try block here, so an exception from the
     * client leaves this method instead of turning into false.
     */
    protected Boolean requestList(String... params) {
        boolean isSuccess = false;

        ApiClient client = new ApiClient();
        response = client.fetchMarriageCertificate(id,code);
        // Success comes from the response's own flag, so a returned response can still mean
        // failure; no response at all is false.
        isSuccess = response != null && response.getSuccess();
        return isSuccess;
    }

    public MarriageCertificateResponse getResponse() {
        return response;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
