/*
 * Submits nineteen string fields plus an optional file through ApiClient.submitFullForm. When the
 * response reports success, it also stores the SyncResponse on the UMApp instance. The file comes
 * from the path set with setFilePath, and with no path the client receives null for it. Fields
 * sixteen through nineteen start as empty strings; the rest start as null.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.SyncResponse;

import java.io.File;

public class SubmitFullFormTask extends BaseProgressTask {

    private String formFirst;
    private String formSecond;
    private String formThird;
    private String formFourth;
    private String formFifth;
    private String formSixth;
    private String formSeventh;
    private String formEighth;
    private String formNinth;
    private String formTenth;
    private String formEleventh;
    private String formTwelfth;
    private String formThirteenth;
    private String formFourteenth;
    private String formFifteenth;

    /**
     * These four start as empty strings rather than null, so a value that is never set reaches the
     * client as an empty string.
     */
    private String formSixteenth="";
    private String formSeventeenth="";
    private String formEighteenth="";
    private String formNineteenth="";

    private String filePath;

    private SyncResponse result;

    public SubmitFullFormTask(Context context, ResultListener listener, String message, boolean showDialog) {
        super(context, message, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The strings are not read.
        return doSubmit(params);
    }

    protected Boolean doSubmit(String... params) {
        try {
            File file = null;
            // Only the path is wrapped in a File; nothing here checks that the file exists or can
            // be read.
            if (filePath != null) {
                file = new File(filePath);
            }
            ApiClient apiClient = new ApiClient();
            // The argument order differs from the field numbering. The File takes the fifth slot,
            // formFifth follows formFifteenth, formThirteenth precedes formTwelfth, and
            // formNineteenth precedes formEighteenth. Each value lands in the client parameter at
            // its position, so keep this order in step when editing either side.
            result = apiClient.submitFullForm(formFirst, formSecond, formThird,
                    formFourth,file, formSixth, formSeventh, formEighth,
                    formNinth, formTenth, formEleventh,formThirteenth,formTwelfth,
                    formFourteenth,formFifteenth,formFifth,formSixteenth,formSeventeenth,formNineteenth,formEighteenth);
            // The shared copy on UMApp is replaced only on success, so a failed submission leaves
            // any earlier SyncResponse in place.
            if (result.getSuccess())
                UMApp.getInstance().setSyncResponse(result);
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
    public SyncResponse getResult() {
        return result;
    }

    public void setFormFifth(String formFifth) {
        this.formFifth = formFifth;
    }

    public void setFormThirteenth(String formThirteenth) {
        this.formThirteenth = formThirteenth;
    }

    public void setFormFirst(String formFirst) {
        this.formFirst = formFirst;
    }

    public void setFormSecond(String formSecond) {
        this.formSecond = formSecond;
    }

    public void setFormThird(String formThird) {
        this.formThird = formThird;
    }

    public void setFormFourth(String formFourth) {
        this.formFourth = formFourth;
    }

    public void setFormSixth(String formSixth) {
        this.formSixth = formSixth;
    }

    public void setFormSeventh(String formSeventh) {
        this.formSeventh = formSeventh;
    }

    public void setFormEighth(String formEighth) {
        this.formEighth = formEighth;
    }

    public void setFormNinth(String formNinth) {
        this.formNinth = formNinth;
    }

    public void setFormTenth(String formTenth) {
        this.formTenth = formTenth;
    }

    public void setFormEleventh(String formEleventh) {
        this.formEleventh = formEleventh;
    }

    public void setFormTwelfth(String formTwelfth) {
        this.formTwelfth = formTwelfth;
    }


    public void setFormFourteenth(String formFourteenth) {
        this.formFourteenth = formFourteenth;
    }

    public void setFormFifteenth(String formFifteenth) {
        this.formFifteenth = formFifteenth;
    }

    public void setFormSixteenth(String formSixteenth) {
        this.formSixteenth = formSixteenth;
    }

    public void setFormSeventeenth(String formSeventeenth) {
        this.formSeventeenth = formSeventeenth;
    }

    public void setFormEighteenth(String formEighteenth) {
        this.formEighteenth = formEighteenth;
    }

    public void setFormNineteenth(String formNineteenth) {
        this.formNineteenth = formNineteenth;
    }

    /**
     * A null path, the default, sends no file.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
