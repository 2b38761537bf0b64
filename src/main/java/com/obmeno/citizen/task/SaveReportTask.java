/*
 * Saves a report through ApiClient.saveReport and keeps the SyncResponse. The report is built from
 * category, description, landmark, coordinates, address parts, a photo URL, contact details,
 * remarks and a user id. After the call the task updates shared app state: a successful response
 * is handed to the app object, and the Preferences are marked synced and given the user id. All
 * inputs come from setters called before the task runs.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.SyncResponse;
import com.obmeno.citizen.utils.Preferences;

public class SaveReportTask extends BaseProgressTask {

    private String category;

    private String subCategory;

    private String description;

    private String address;

    private String landmark;

    private String photoUrl;

    private String latitude;

    private String longitude;

    private String ward;

    private String city;

    private String district;

    private String state;

    private String pincode;


    private SyncResponse result;
    private String contact;
    private String email;
    private String remarks;
    /**
     * Sent as the first argument of saveReport and also saved in Preferences after the call.
     */
    private String userId;

    @Override
    protected Boolean doInBackground(String... args) {
        return saveReport(args);
    }


    public SaveReportTask(Context context, ResultListener listener, String message, boolean visible) {
        super(context, message, listener, visible);
    }

    protected Boolean saveReport(String... args) {
        try {
            ApiClient apiClient = new ApiClient();
            // Coordinates and address parts are passed as the strings that were set, with no
            // parsing or checks here. photoUrl comes after pincode in the argument list.
            result = apiClient.saveReport(this.userId, this.category, this.subCategory, this.description, this.address, this.landmark, latitude, longitude, ward, city, district, state, pincode, photoUrl, contact, email, remarks);
            // A null result throws here, before the preference writes, and is caught below, so
            // nothing is stored in that case.
            if(result.getSuccess()){
                UMApp.getInstance().setSyncResponse(result);
            }
            // Reached whenever a response came back, successful or not. synced is set to true and
            // the user id is saved even when the response's success flag is false.
            Preferences pref = UMApp.getInstance().getPreferences();
            pref.setSynced(true);
            pref.setUserId(this.userId);
            // Repeats the success check only to choose the return value. The app object already
            // received the response above, and only if it was successful.
            if(result!=null && result.getSuccess()){
                return true;
            }
            return false;
        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }


    public SyncResponse getResult() {
        return result;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }


    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    public void setUserId(String userId){
        this.userId = userId;
    }
}
