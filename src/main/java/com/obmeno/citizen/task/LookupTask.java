/*
 * Searches for property details through ApiClient.lookupDetails using seven person and place
 * fields: first name, last name, mobile, email, city, state and pincode. Each field is set by its
 * setter before the task runs. The PropertySearchResponse is kept for getResult.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.PropertySearchResponse;

public class LookupTask extends BaseProgressTask {

    private String firstName;

    private String lastName;

    private String mobile;

    private String email;

    private String city;

    private String state;

    private String pincode;
    private PropertySearchResponse result;

    public LookupTask(Context context, String message, ResultListener listener, boolean visible) {
        super(context, message, listener, visible);

    }

    @Override
    protected Boolean doInBackground(String...args ) {
        return lookupDetails(args);
    }

    /**
     * Any non-null response counts as success; its own success or error fields are not checked
     * here. No exception is caught, so anything ApiClient throws propagates out of the background
     * step.
     */
    protected Boolean lookupDetails(String... args) {

        ApiClient apiClient = new ApiClient();
        result = apiClient.lookupDetails(this.firstName, this.lastName, this.mobile, this.email, this.city, this.state, this.pincode);
        if(result!=null){
           return true;
        }
        return false;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public PropertySearchResponse getResult()
    {
        return this.result;
    }
}
