/*
 * Submits fourteen string fields plus an optional file through ApiClient.submitWithFile and keeps
 * the ActionResponse for getResult. The file is built from the path set with setFilePath, or is
 * null if none was set. Any exception is logged through Logger and gives false.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ActionResponse;
import com.obmeno.citizen.utils.Logger;

import java.io.File;

public class SubmitWithFileTask extends BaseProgressTask {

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

    private String filePath;

    private ActionResponse result;

    public SubmitWithFileTask(Context context, String message, ResultListener listener, boolean showDialog) {
        super(context, message, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The strings are not read.
        return doSubmit(params);
    }

    protected Boolean doSubmit(String... params) {

        // The File is created outside the try; new File throws only for a null path, which the
        // check rules out.
        File file = null;
        if (filePath != null) {
            file = new File(filePath);
        }
        try {
            ApiClient apiClient = new ApiClient();
            // The argument order is not the field numbering: formFirst to formThirteenth come
            // first, then the file, then formFourteenth last. Keep the setters and this call in
            // step when adding fields.
            result = apiClient.submitWithFile(formFirst, formSecond, formThird,
                    formFourth, formFifth, formSixth, formSeventh, formEighth,
                    formNinth, formTenth, formEleventh, formTwelfth, formThirteenth,
                    file, formFourteenth);

            // Any exception from the call or from reading its flag is logged with the same prefix
            // as the other submit tasks and ends in false. If the client itself threw, result then
            // stays null.
            return result.getSuccess();
        } catch (Exception e) {
            Logger.log("Submit Clicked"+e.toString());
        }
        return false;
    }

    public ActionResponse getResult() {
        return result;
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

    public void setFormFifth(String formFifth) {
        this.formFifth = formFifth;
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

    public void setFormThirteenth(String formThirteenth) {
        this.formThirteenth = formThirteenth;
    }

    /**
     * A null path, the default, sends no file.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFormFourteenth(String formFourteenth) {
        this.formFourteenth = formFourteenth;
    }
}
