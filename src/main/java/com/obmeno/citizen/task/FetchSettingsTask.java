package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ItemListResponse;

/**
 * Fetches settings with no input. getResponse returns the ItemListResponse once the task
 * completes.
 */
public class FetchSettingsTask extends BaseProgressTask {

    private ItemListResponse response;

    public FetchSettingsTask(Context context, String dialogMsg,
							 ResultListener listener, boolean showDialog) {
		super(context, dialogMsg, listener, showDialog);
	}

	/**
	 * The result comes from the response's isSuccess flag, not from whether a response arrived.
	 */
	@Override
	protected Boolean doInBackground(String... params) {
        response = (new ApiClient()).fetchSettings();
        return response.isSuccess();
	}

    public ItemListResponse getResponse() {
        return response;
    }
}
