/*
 * Uploads an optional file through ApiClient.uploadFile together with six document details: type,
 * number, issuer, expiry, remarks and reference. The ActionResponse is kept for getResult. The
 * details are set with setters, but the file path comes from the first argument given when the
 * task is executed.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ActionResponse;

import java.io.File;

public class UploadFileTask2 extends BaseProgressTask {

    private String documentType;

    private String documentNumber;

    private String issuer;

    private String expiry;

    private String remarks;

    private String reference;
    private ActionResponse result;

    @Override
    protected Boolean doInBackground(String... args) {
        return uploadFile(args);
    }


    public UploadFileTask2(Context context, ResultListener listener, String message, boolean visible) {
        super(context, message, listener, visible);
    }

    protected Boolean uploadFile(String... args) {
            // The path is read from args[0] before the try block, so the task must be executed
            // with at least one argument. A null first argument is allowed.
            String photoPath = args[0];
        try {
            ApiClient apiClient = new ApiClient();
            File photo = null;
            // A null path sends a null File. For example, execute((String) null) uploads only the
            // document details. The File is built from the path without checking that it exists.
            if(photoPath!=null){
                photo = new File(photoPath);
            }
            result = apiClient.uploadFile(photo, this.documentType, this.documentNumber, this.issuer, this.expiry, this.remarks, this.reference);
            // Null-safe: a missing response gives false without throwing.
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


    public ActionResponse getResult() {
        return result;
    }


    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
