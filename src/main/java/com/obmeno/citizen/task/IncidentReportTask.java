/*
 * Submits an incident report with an optional image file through ApiClient.submitIncident and
 * keeps the IssueResponse. Report details such as severity, category, location, address parts,
 * contact details and media URLs are stored by the setters before the task runs. The image path,
 * user and token arrive as the three task arguments. The task reports true only when a response
 * comes back with its success flag set; exceptions are printed and give false.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.IssueResponse;
import com.obmeno.citizen.response.Geocode.GeocodeResponse;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;

public class IncidentReportTask extends BaseProgressTask {

    private IssueResponse result;

    private int severity;
    private int category;
    private GeocodeResponse type;
    private String description;
    private String street;
    private String city;
    private String state;
    private String zip;
    private String country;
    private LatLng location;
    /**
     * Reports are not anonymous unless setAnonymous(true) is called.
     */
    private boolean anonymous = false;
    private String notes;
    private String contactPhone;
    private String contactEmail;
    private String referenceId;
    private String reporterName;

    public IncidentReportTask(Context context, ResultListener listener, String progress,
                              boolean showDialog) {

        super(context, progress, listener, showDialog);
    }

    /**
     * These media URL fields are public, so they can be set directly or through their setters;
     * this task passes them on as they are.
     */
    public String imageUrl;
    public String videoUrl;
    public String audioUrl;

    @Override
    protected Boolean doInBackground(String... params) {

        return submit(params);
    }

    protected Boolean submit(String... params) {
        // These three reads sit outside the try, so fewer than three arguments throws out of
        // submit instead of returning false.
        String imagePath = params[0];
        String user = params[1];
        String token = params[2];
        try {

            File imageFile = null;
            // A null path sends no file; the path is not checked for existence here.
            if (imagePath != null) {
                imageFile = new File(imagePath);
            }

            ApiClient client = new ApiClient();

            // Arguments are positional: reporterName comes after zip and before country, and the
            // media URLs come before notes, contactEmail and contactPhone, so any change here must
            // match submitIncident's parameter order.
            result = client.submitIncident(imageFile, user, token, severity, category, location, type, description, anonymous, street, city,state,zip,reporterName,country, imageUrl, videoUrl, audioUrl, notes, contactEmail, contactPhone, referenceId);

            // A null response and an unset flag both count as failure.
            return result != null && result.getSuccess();

        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public IssueResponse getResult() {

        return result;
    }

    /**
     * @param anonymous the anonymous to set
     */
    public void setAnonymous(boolean anonymous) {

        this.anonymous = anonymous;
    }

    /**
     * @param zip the zip to set
     */
    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * @param location the location to set
     */
    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * @param response the type to set
     */
    public void setType(GeocodeResponse response) {

        // The GeocodeResponse is kept in the field named type and is passed as the type argument.
        this.type = response;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param street the street to set
     */
    public void setStreet(String street) {
        this.street = street;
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
     * @param country the country to set
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public void setAudioUrl(String audioUrl) { this.audioUrl = audioUrl; }

    public void setNotes(String notes) { this.notes = notes; }
    public void setContactPhone(String phone) { this.contactPhone = phone; }
    public void setContactEmail(String email) { this.contactEmail = email; }
    public void setReferenceId(String refId) { this.referenceId = refId; }
    public void setReporterName(String name) { this.reporterName = name; }

}
