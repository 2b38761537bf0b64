/*
 * Submits a complaint with its category, sub-category, ward, description, location details and
 * image URLs. On success it stores the returned SyncResponse in the app singleton through
 * saveSyncResponse. The setters fill the fields before the task runs. The response's success flag
 * is both the task result and the gate for saving it.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.SyncResponse;

import java.util.ArrayList;

public class SubmitComplaintTask extends BaseProgressTask {

    private String complaintId;
    private String categoryId;
    private String subCategoryId;
    private String wardId;
    private String description;
    /**
     * Address, pincode, mobile and email start as empty strings, unlike the other text fields,
     * which stay null when unset.
     */
    private String address = "";
    private String landmark;
    private String pincode = "";
    private String mobile = "";
    private String email = "";
    private SyncResponse response;
    /**
     * The setter keeps the caller's list, not a copy, so changes made to it before the task runs
     * are sent.
     */
    private ArrayList<String> imageUrls;

    public SubmitComplaintTask(Context context, ResultListener listener,
                               String dialogMsg, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            // The argument order differs from the field order: description comes before wardId,
            // email before mobile, and subCategoryId is passed last.
            response = client.submitComplaint(complaintId, categoryId, description, wardId,
                    landmark, address, pincode, email, mobile, imageUrls, subCategoryId);
            // A null response throws here and ends as false, with nothing saved.
            if (response.getSuccess()) {
                UMApp.getInstance().saveSyncResponse(response);
            }
            return response.getSuccess();
        } catch (ErrorCodeException ece) {
            ece.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public SyncResponse getResponse() {
        return response;
    }

    public void setComplaintId(String id) {
        this.complaintId = id;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }
}
