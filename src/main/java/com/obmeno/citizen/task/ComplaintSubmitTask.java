/*
 * Submits a complaint through ApiClient.submitComplaint using nine string fields: category,
 * subject, description, name, mobile, ward, address, latitude and longitude. Each field is set by
 * its own setter before the task runs. The background step calls submitComplaint, which stores the
 * ActionResponse for getResult and returns its success flag. Failures are written through Logger
 * rather than printed as a stack trace.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ActionResponse;
import com.obmeno.citizen.utils.Logger;

public class ComplaintSubmitTask extends BaseProgressTask  {



    private String categoryId;

    private String subject;

    private String description;

    private String name;

    private String mobile;

    private String address;

    private String ward;

    private String latitude;

    private String longitude;
    private ActionResponse result;

    /**
     * The argument order differs from several sibling tasks: the message comes before the
     * listener.
     */
    public ComplaintSubmitTask(Context context, String message, ResultListener listener, boolean visible) {
        super(context, message, listener, visible);
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        return submitComplaint(strings);
    }

    protected Boolean submitComplaint(String... args) {

        try {

            ApiClient apiClient = new ApiClient();
            // Ward goes before address in this call, the reverse of the field declarations, so
            // keep the call's order when editing. Latitude and longitude are passed as the raw
            // strings that were set.
            result = apiClient.submitComplaint(this.categoryId, this.subject, this.description, this.name, this.mobile, this.ward, this.address, latitude, longitude);
            return result.getSuccess();


        } catch (Exception ex) {
            // Every exception lands here and is logged with the prefix shown, including the one
            // thrown when the response is null, and the method then returns false.
            Logger.log("Submit Clicked" + ex.toString());

        }
        return false;
    }


    public ActionResponse getResult() {
        return result;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setWard(String ward) {
        this.ward = ward;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
