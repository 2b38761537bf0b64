/*
 * Uploads one file with its name, remarks, type, number and issuer through
 * ApiClient.uploadDocument. These inputs are public fields assigned directly rather than through
 * setters, and they must be set before execute.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ActionResponse;

import java.io.File;

public class UploadDocumentTask extends BaseProgressTask {

    public String docName;
    public String remarks;
    private ActionResponse result;
    public File file;
    public String docType;
    public String docNumber;
    public String issuer;

    public UploadDocumentTask(Context context, ResultListener listener, String message, boolean showDialog) {
        super(context, message, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The strings are not read.
        return doUpload(params);
    }

    protected Boolean doUpload(String... params) {
        try {
            ApiClient apiClient = new ApiClient();
            result = apiClient.uploadDocument(docName, remarks,docType,docNumber,issuer, file);
            // ErrorCodeException and any other exception are printed and yield false.
            return result.getSuccess();
        } catch (ErrorCodeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Holds the response even when it reports failure, and stays null if the client call threw.
     */
    public ActionResponse getResult() {
        return result;
    }
}
