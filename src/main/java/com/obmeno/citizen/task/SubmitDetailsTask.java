/*
 * Submits 16 positional string fields to ApiClient.submitDetails and reports success only for a
 * non-null response whose success flag is set. Fields are filled by setters before execute, and
 * unset ones go out as null. There is no try/catch here, so an unchecked exception from the client
 * propagates out of doInBackground instead of becoming false.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ActionResponse;

public class SubmitDetailsTask extends BaseProgressTask {

    /**
     * Fields are passed by position, formFirst to formSixteenth, so each lands in the client
     * parameter with the same ordinal; reordering them here or in the call shifts values into
     * other parameters.
     */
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
    private String formSixteenth;

    private ActionResponse result;

    public SubmitDetailsTask(Context context, String message, ResultListener listener, boolean showDialog) {
        super(context, message, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The strings are not read; input comes only from the setters.
        return doSubmit(params);
    }

    protected Boolean doSubmit(String... params) {
        ApiClient apiClient = new ApiClient();
        // All sixteen fields are read once, on the background thread, so setters called after
        // execute are not guaranteed to be seen.
        result = apiClient.submitDetails(formFirst,formSecond,formThird,formFourth,formFifth,formSixth,formSeventh,formEighth,
                formNinth,formTenth,formEleventh,formTwelfth,formThirteenth,formFourteenth,formFifteenth,formSixteenth);
        // No response (an HTTP error or a failed connection) is false.
        return result != null && result.getSuccess();
    }

    /**
     * Null before the call completes and also when the client returns no response, so callers
     * check for null before reading it.
     */
    public ActionResponse getResult() {
        return result;
    }

    /**
     * Plain stores with no validation: an empty string is sent as empty and is not converted to
     * null.
     */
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

    public void setFormFourteenth(String formFourteenth) {
        this.formFourteenth = formFourteenth;
    }

    public void setFormFifteenth(String formFifteenth) {
        this.formFifteenth = formFifteenth;
    }

    public void setFormSixteenth(String formSixteenth) {
        this.formSixteenth = formSixteenth;
    }
}
