/*
 * Fetches the description data in the background through ApiClient and keeps it for the caller.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.DescriptionResponse;

public class FetchProfileTask extends BaseProgressTask {

    private DescriptionResponse profile;

    public FetchProfileTask(Context context, String progressDialogText, ResultListener listener, boolean showProgress) {
        super(context, progressDialogText, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return loadProfile(params);
    }

    /**
     * Params are ignored. Success means only that a response object came back; nothing inside the
     * DescriptionResponse is checked, so callers must inspect it themselves.
     */
    protected Boolean loadProfile(String... params) {
        boolean isSuccess = false;

        ApiClient client = new ApiClient();
        profile = client.fetchDescription();
        isSuccess = profile != null;
        return isSuccess;
    }

    public DescriptionResponse getProfile() {
        return profile;
    }

}
