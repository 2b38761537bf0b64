/*
 * Sends coordinates, address, pincode and a verified flag to validateLocation, reports the
 * response's success flag and keeps the response for getResponse.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ActionResponse;
import com.google.android.gms.maps.model.LatLng;

public class ValidateLocationTask extends BaseProgressTask {

    private ActionResponse response;
    private String note;
    private LatLng coordinates;
    private String address;
    private String pincode;
    /**
     * Defaults to false when setVerified is not called; the other fields default to null.
     */
    private boolean verified;

    public ValidateLocationTask(Context context, ResultListener listener,
                                   String dialogMsg, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            response = client.validateLocation(coordinates, address, pincode, verified);
            // A null response throws here and ends as false.
            return response.getSuccess();
        } catch (ErrorCodeException ece) {
            // ErrorCodeException is printed; any other exception is caught without output and also
            // leads to false.
            ece.printStackTrace();
        } catch (Exception e) {
        }
        return false;
    }

    public ActionResponse getResponse() {
        return response;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * A LatLng from the Google Maps library, passed to the client as the same object.
     */
    public void setCoordinates(LatLng coords) {
        this.coordinates = coords;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setVerified(boolean value) {
        this.verified = value;
    }
}
