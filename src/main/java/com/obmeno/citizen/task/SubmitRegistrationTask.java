/*
 * Submits thirteen positional string fields and an optional file through
 * ApiClient.submitRegistration and keeps the StatusResponse2 for getResult. The file is built from
 * the path set with setFilePath, or passed as null when none was set. There is no try/catch here,
 * so an unchecked exception from the client is not turned into false.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.StatusResponse2;

import java.io.File;

public class SubmitRegistrationTask extends BaseProgressTask {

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

    private String filePath;

    private StatusResponse2 result;

    public SubmitRegistrationTask(Context context, String message, ResultListener listener, boolean showDialog) {
        super(context, message, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The strings are never read.
        return doSubmit(params);
    }

    protected Boolean doSubmit(String... params) {

        // new File only wraps the path; nothing here checks that the file exists.
        File file = null;
        if (filePath != null) {
            file = new File(filePath);
        }
            ApiClient apiClient = new ApiClient();
            // Fields go by position, formFirst to formThirteenth, with the file last. Reordering
            // them shifts each value into a different client parameter.
            result = apiClient.submitRegistration(formFirst, formSecond, formThird,
                    formFourth, formFifth, formSixth, formSeventh, formEighth,
                    formNinth, formTenth, formEleventh, formTwelfth, formThirteenth,
                  file);
            // No response (an HTTP error or a failed connection) is false.
            return result != null && result.getSuccess();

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

    /**
     * The setters are declared out of ordinal order, with setFormTenth last, which has no effect
     * because each writes only its own field.
     */
    public void setFormEleventh(String formEleventh) {
        this.formEleventh = formEleventh;
    }

    public void setFormTwelfth(String formTwelfth) {
        this.formTwelfth = formTwelfth;
    }

    public void setFormThirteenth(String formThirteenth) {
        this.formThirteenth = formThirteenth;
    }

    public void setFormTenth(String formTenth) {
        this.formTenth = formTenth;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Null until the client returns, and stays null when it returns nothing.
     */
    public StatusResponse2 getResult() {
        return result;
    }
}
