/*
 * Submits a grievance with contact, location, zone, ward, category, description and image URL
 * details. On success it stores the SyncResponse through saveSyncResponse on the app singleton.
 * Whenever the server call returns a response, the pending grievance preference is overwritten,
 * whether or not the submission succeeded. The result is the response's success flag, and any
 * exception gives false.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.SyncResponse;

public class SubmitGrievanceTask extends BaseProgressTask {

    private String name;
    private String mobile;
    private String email;
    private String address;
    private String pincode;
    private String landmark;
    private String wardId;
    private String zoneId;
    private String categoryId;
    private String description;
    /**
     * A single image URL, sent as is; null when setImageUrl was not called.
     */
    private String imageUrl;
    private String remarks;
    private SyncResponse response;

    public SubmitGrievanceTask(Context context, ResultListener listener,
                               String dialogMsg, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            // Order matters: name, mobile, email, address, pincode, landmark, wardId, zoneId,
            // categoryId, description, imageUrl.
            response = client.submitGrievance(name, mobile, email,
                    address, pincode, landmark, wardId, zoneId,
                    categoryId, description, imageUrl);
            if (response.getSuccess()) {
                UMApp.getInstance().saveSyncResponse(response);
            }
            // This runs after any returned response, successful or not. It is skipped when the
            // call, the success check or the save throws, so a failed network call leaves the
            // pending grievance in place.
            UMApp.getInstance().getPreferences().setPendingGrievance("");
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

    public void setName(String name) {
        this.name = name;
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

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
