/*
 * Calls fetchSettings on a new client and keeps the ItemListResponse for getResponse, whatever its
 * success flag.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ItemListResponse;

public class FetchSettingsTask extends BaseProgressTask {

    private ItemListResponse response;

    public FetchSettingsTask(Context context, String dialogMsg,
							 ResultListener listener, boolean showDialog) {
		super(context, dialogMsg, listener, showDialog);
	}

	/**
	 * The result comes from the response's isSuccess flag; no response at all is false.
	 */
	@Override
	protected Boolean doInBackground(String... params) {
        response = (new ApiClient()).fetchSettings();
        return response != null && response.isSuccess();
	}

    /**
     * Returns the last stored response, which may carry isSuccess false or be null.
     */
    public ItemListResponse getResponse() {
        return response;
    }
}
