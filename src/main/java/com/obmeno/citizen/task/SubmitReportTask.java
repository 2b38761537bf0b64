package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ActionResponse;
import com.obmeno.citizen.utils.Logger;

import java.io.File;

/**
 * Submits a report with an optional photo and video. Fields can be set directly or through the
 * setters.
 */
public class SubmitReportTask extends BaseProgressTask {

    private ActionResponse result;

    public String title;
    public String category;
    public String description;
    public String latitude;
    public String longitude;
    public String address;
    public String city;
    public String state;
    public String zip;
    public String contactName;
    public String photoPath;
    public String videoPath;
    public String notes;

    public SubmitReportTask(Context context, String message, ResultListener listener, boolean showProgress) {
        super(context, message, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return submit(params);
    }

    protected Boolean submit(String... params) {
        try {
            // A null path means no attachment: the file stays null and is passed as null.
            File photo = null;
            if (photoPath != null) {
                photo = new File(photoPath);
            };
            File video = null;
            if (videoPath != null) {
                video = new File(videoPath);
            };

            ApiClient client = new ApiClient();
            // The argument order follows submitReport's parameters. Category and notes come after
            // the two files, unlike the field order above.
            result = client.submitReport(title,description,latitude,longitude,address,city,state,zip,contactName, photo, video,category,notes);
            // A null response throws here and falls into the catch below.
            return result.getSuccess();
        }
        catch (Exception ex)
        {
            // Any failure, including a null response, is logged and reported as false; the
            // exception is not rethrown.
            Logger.log("Submit Clicked"+ex.toString());
        }
        return false;
    }

    public ActionResponse getResult() {
        return result;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @param city the city to set
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @param stateCode the stateCode to set
     */
    public void setState(String stateCode) {
        this.state = stateCode;
    }

    /**
     * @param zipCode the zipCode to set
     */
    public void setZip(String zipCode) {
        this.zip = zipCode;
    }

    /**
     * @param contactName the contactName to set
     */
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * @param photoPath the photoPath to set
     */
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * @param videoPath the videoPath to set
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @param notes the notes to set
     */
    public void setNotes(String notes) {

        this.notes = notes;

    }
}
