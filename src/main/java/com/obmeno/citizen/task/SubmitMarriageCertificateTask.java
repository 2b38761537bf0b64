/*
 * Submits marriage certificate details together with up to three image files, for groom, bride and
 * certificate, built from paths held in the details object. Each null path becomes a null File
 * argument. The response's success flag is the result, and any exception is logged through Logger
 * and gives false.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.model.MarriageCertificateDetails;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ActionResponse;
import com.obmeno.citizen.utils.Logger;

import java.io.File;

public class SubmitMarriageCertificateTask extends BaseProgressTask {

    private MarriageCertificateDetails details;
    private ActionResponse response;

    public SubmitMarriageCertificateTask(Context context, String dialogMsg,
                                      ResultListener listener, boolean showDialog) {
		super(context, dialogMsg, listener, showDialog);
	}

	@Override
	protected Boolean doInBackground(String... params) {

        // details must be set before the task runs; if it is null, the first getter throws and the
        // task returns false.
        try {


            File groomImage = null;
            if (details.getGroomImagePath() != null) {
                groomImage = new File(details.getGroomImagePath());
            } else {
                groomImage = null;
            }

            File brideImage = null;
            if (details.getBrideImagePath() != null) {
                brideImage = new File(details.getBrideImagePath());
            } else {
                brideImage = null;
            }

            File certificateImage = null;
            if (details.getMarriageCertificatePath() != null) {
                certificateImage = new File(details.getMarriageCertificatePath());
            } else {
                certificateImage = null;
            }
            // The files go in the order bride, groom, certificate, which differs from the order in
            // which they are built above.
            response = (new ApiClient()).submitMarriageCertificate(
                    details, brideImage, groomImage, certificateImage);
            return response.getSuccess();
        }catch (Exception e){
            Logger.error("Submit Clicked" + e.toString());

        }
        return false;
	}

    public ActionResponse getResponse() {
        return response;
    }

    public void setDetails(MarriageCertificateDetails details) {
        this.details = details;
    }
}
