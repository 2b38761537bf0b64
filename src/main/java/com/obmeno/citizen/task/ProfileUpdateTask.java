/*
 * Updates a profile through ApiClient.updateProfile, sending the email, name, gender and birth
 * date set through the setters. The user token is read from the app's shared Preferences. Success
 * is judged by the response's message text, and the MessageResponse is kept for getResult.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.MessageResponse;
import com.obmeno.citizen.utils.Preferences;

public class ProfileUpdateTask extends BaseProgressTask {

    private MessageResponse result;
    private String email;
    String name;
    String gender;
    String birthDate;


    @Override
    protected Boolean doInBackground(String... args) {

        return updateProfile(args);
    }


    public ProfileUpdateTask(Context context, ResultListener listener, String message, boolean visible) {
        super(context, message, listener, visible);
    }

    protected Boolean updateProfile(String... args) {

        try {

            ApiClient apiClient = new ApiClient();
            // The token is read inside the background step, not in the constructor, so a token
            // stored after the task was created is still used.
            Preferences pref = UMApp.getInstance().getPreferences();
            result = apiClient.updateProfile(pref.getUserToken(), this.email, this.name, this.gender, this.birthDate);

            // The comparison with "Success" ignores case. A null response or message throws, and
            // the catch blocks return false.
            return result.getMessage().equalsIgnoreCase("Success");


        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
            return false;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }


    public MessageResponse getResult() {
        return result;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
}
