/*
 * Loads one action detail in the background through ApiClient.fetchActionDetail. It keeps the
 * ActionResponse for the caller and reports that response's success flag as the task result.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ActionResponse;

public class FetchDetailTask extends BaseProgressTask {

    private ActionResponse result;
    private String url;

    /**
     * Takes the listener before the dialog text, unlike the superclass constructor, and swaps the
     * two when passing them on.
     */
    public FetchDetailTask(Context context, ResultListener listener, String progressDialogText, boolean showProgress) {
        super(context, progressDialogText, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return loadDetail(params);
    }

    /**
     * The params are ignored; the target comes from url, so setUrl must be called before the task
     * runs. A null response or any thrown exception is printed and gives false.
     */
    protected Boolean loadDetail(String... params) {
        boolean isSuccess = false;

        try {
            ApiClient client = new ApiClient();

            result = client.fetchActionDetail(url);
            isSuccess = result.getSuccess();
        } catch (ErrorCodeException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isSuccess;
    }

    public ActionResponse getResult() {
        return result;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
