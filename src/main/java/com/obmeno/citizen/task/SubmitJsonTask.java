/*
 * Posts a caller-built JSONObject through submitJson and keeps the UserResponse for getResponse.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.UserResponse;

import org.json.JSONObject;

public class SubmitJsonTask extends BaseProgressTask {

    /**
     * Set through setPayload before the task runs; the same object is passed on, so edits made to
     * it before then are included.
     */
    private JSONObject payload;
    private UserResponse response;

    public SubmitJsonTask(Context context, String dialogMsg,
						  ResultListener listener, boolean showDialog) {
		super(context, dialogMsg, listener, showDialog);
	}

	/**
	 * The result is the response's isSuccess flag; no response at all is false.
	 */
	@Override
	protected Boolean doInBackground(String... params) {
        response = (new ApiClient()).submitJson(payload);
        return response != null && response.isSuccess();
	}

    public UserResponse getResponse() {
        return response;
    }

    public void setPayload(JSONObject value) {
        this.payload = value;
    }
}
