/*
 * Fetches one welfare-schemes response from ApiClient for the code set with setTypeCode, which
 * must be called before execute because typeCode otherwise stays 0. The response is kept for
 * getResult even when it reports failure.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.WelfareSchemesResponse;

public class FetchTypeTask extends BaseProgressTask {

    private WelfareSchemesResponse result;
    private int typeCode;

    public FetchTypeTask(Context context, ResultListener listener, String message, boolean showDialog) {
        super(context, message, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The strings are not read.
        return doFetch(params);
    }

    protected Boolean doFetch(String... params) {
        try {
            ApiClient apiClient = new ApiClient();
            result = apiClient.fetchType(getTypeCode());
            // A null response and one whose success flag is false both give false. Any exception
            // is printed and also gives false, and result then stays null.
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


    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public WelfareSchemesResponse getResult() {
        return result;
    }
}
