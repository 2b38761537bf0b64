/*
 * Sends a user's profile fields to ApiClient.updateProfile and keeps the ActionResponse for
 * getResult. Each of the sixteen fields is set through its own setter before the task runs, and
 * any field left unset is passed as null.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ActionResponse;

public class ProfileUpdateTask2 extends BaseProgressTask {
    public ActionResponse getResult() {
        return result;
    }

    private ActionResponse result;

    /**
     * Passed to updateProfile by position in this declaration order, from firstName through
     * timezone; the call below must keep that order.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String address;
    private String city;
    private String state;
    private String zip;
    private String country;
    private String bio;
    private String website;
    private String avatarUrl;
    private String occupation;
    private String company;
    private String language;
    private String timezone;

    public ProfileUpdateTask2(Context context, String message, ResultListener listener, boolean showProgress) {
        super(context, message, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return update(params);
    }

    protected Boolean update(String... params) {
        // There is no try here, so an exception from ApiClient leaves update uncaught.
        ApiClient client = new ApiClient();
        // All sixteen values are read when this line runs, so setters called afterwards have no
        // effect on this request.
        result = client.updateProfile(firstName, lastName, email, phone, address, city, state, zip, country, bio, website, avatarUrl, occupation, company, language, timezone);
        // Success is taken from the response's own flag; no response (an HTTP error or a failed
        // connection) is false. The response is kept for getResult either way.
        return result != null && result.getSuccess();
    }

    /**
     * Stores the value as given; nothing is trimmed or validated here.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
