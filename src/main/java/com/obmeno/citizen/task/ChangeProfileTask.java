/*
 * Sends a changed name, mobile and address to the server through changeProfile and keeps the
 * BillResponse for getResponse. Call the setters before the task runs, because doInBackground
 * reads the fields then; an unset field is passed as null.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.BillResponse;

public class ChangeProfileTask extends BaseProgressTask {

    private String name,mobile,address;

    private BillResponse response;

    public ChangeProfileTask(Context context, String dialogMsg,
							 ResultListener listener, boolean showDialog) {
		super(context, dialogMsg, listener, showDialog);
	}

	@Override
	protected Boolean doInBackground(String... params) {
        response = (new ApiClient()).changeProfile(name, mobile,address);
        // Any non-null response counts as success, whatever it contains.
        return (response == null) ? false : true;
	}

    public BillResponse getResponse() {
        return response;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
