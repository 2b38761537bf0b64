/*
 * Sends a report request through ApiClient.submitReport and receives an IssueListResponse. The
 * request combines the category fields, text fields, id lists, a map location with a radius, a
 * photo path, two flags, tags and contact details. The constructor passes no listener, so
 * setCallback supplies one. On success, the response's total page count and the pageSize value are
 * written to the shared Preferences. Defaults are a radius of 750, a pageSize of 1 and both flags
 * off.
 */
package com.obmeno.citizen.task;

import android.content.Context;
import android.widget.ProgressBar;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.IssueListResponse;
import com.obmeno.citizen.utils.Preferences;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class ReportSubmitTask extends BaseProgressTask {

    private String category;

    private String subCategory;

    private String description;

    private String address;

    private String landmark;

   private List<Integer> listIds;

   private List<Integer> pageIds;

   private List<Integer> typeIds;

   private LatLng location;

   /**
    * Used as sent when setRadius is never called.
    */
   private double radius = 750D;

   private int pageSize = 1;

   private String photoPath;

   /**
    * Neither flag has a setter or any other assignment here, so both are always sent as false.
    */
   private boolean anonymous = false;

   private boolean urgent = false;
    private List<String> tags;
    private String contact;
    private String email;

    public IssueListResponse getResult() {
        return result;
    }

    private IssueListResponse result;

    public ReportSubmitTask(Context context, String message, boolean visible, ProgressBar progress) {
        super(context, message, null, visible, progress);
        this.context = context;
    }

    public void setCallback(BaseProgressTask.ResultListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... args) {
        return submitReport(args);
    }

    protected Boolean submitReport(String... args) {
        try {

            ApiClient apiClient = new ApiClient();
            // The third argument is always null, and listIds is read through getListIds. The
            // arguments do not follow the field declaration order, so match the call itself when
            // adding fields.
            result = apiClient.submitReport(category, subCategory, null, getListIds(), location,
                    radius, description, address, pageIds, typeIds, landmark, pageSize, photoPath, anonymous, urgent, tags, contact, email);
            // Paging state is written only for a non-null, successful response. A failed call
            // leaves the stored values untouched.
            if(result!=null && result.getSuccess()){
                Preferences pref = UMApp.getInstance().getPreferences();
                pref.setTotalPages(result.getTotalPages());
                // The current page saved is the pageSize value, for example 1 with the default.
                pref.setCurrentPage(pageSize);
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


    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPageIds(List<Integer> pageIds) {
        this.pageIds = pageIds;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize(){
        return this.pageSize;
    }

    public void setTypeIds(List<Integer> typeIds) {
        this.typeIds = typeIds;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<Integer> getListIds() {
        return listIds;
    }

    public void setListIds(List<Integer> listIds) {
        this.listIds = listIds;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
    public void setContact(String contact){
        this.contact = contact;
    }
    public void setEmail(String email){
        this.email = email;
    }


}
