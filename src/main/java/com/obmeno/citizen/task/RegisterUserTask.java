/*
 * Registers a user with the server from five fields set before the task runs, and keeps the
 * CustomerResponse for getResponse.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.CustomerResponse;

public class RegisterUserTask extends BaseProgressTask {

    private String fullName;
    private String mobile;
    private String email;
    private String address;
    private String pincode;

    private CustomerResponse response;

    public RegisterUserTask(Context context, String dialogMsg,
                             ResultListener listener, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The arguments go in the order fullName, mobile, email, address, pincode; any field left
        // unset is passed as null.
        response = (new ApiClient()).registerUser(fullName, mobile,email, address, pincode);
        // A non-null response counts as success whatever it contains, so the server's own verdict
        // is found only by reading getResponse.
        return (response == null) ? false : true;
    }

    public CustomerResponse getResponse() {
        return response;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
