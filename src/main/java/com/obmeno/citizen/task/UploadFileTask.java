/*
 * Uploads the file at the path set with setFilePath, together with an overwrite flag that defaults
 * to false, through ApiClient.uploadFile. It keeps the SyncResponse for getResult and, unlike
 * SubmitFullFormTask, does not copy it to UMApp.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.SyncResponse;
import com.obmeno.citizen.utils.Logger;

import java.io.File;

public class UploadFileTask extends BaseProgressTask {

    private SyncResponse result;
    private boolean overwrite;
    private String filePath;

    public UploadFileTask(Context context, ResultListener listener, String message, boolean showDialog) {
        super(context, message, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return doUpload(params);
    }

    protected Boolean doUpload(String... params) {
        try {
            File file = null;
            // Without a path the client receives a null File.
            if (filePath != null) {
                file = new File(filePath);
            }
            ApiClient apiClient = new ApiClient();
            result = apiClient.uploadFile(overwrite,file);
            // ErrorCodeException is printed, while any other exception is logged through Logger;
            // both end in false.
            return result.getSuccess();
        } catch (ErrorCodeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Logger.log("Submit Clicked"+e.toString());
        }
        return false;
    }

    public SyncResponse getResult() {
        return result;
    }

    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
