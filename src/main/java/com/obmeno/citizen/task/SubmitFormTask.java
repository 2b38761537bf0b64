/*
 * Submits eleven positional string fields through ApiClient.submitForm and keeps the
 * SuccessMessageResponse for getResult. Values are set through setters before execute, and unset
 * fields are sent as null. The outcome reaches the constructor's listener through
 * BaseProgressTask.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.SuccessMessageResponse;

public class SubmitFormTask extends BaseProgressTask {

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
    private SuccessMessageResponse result;

    public SubmitFormTask(Context context, ResultListener listener, String message, boolean showDialog) {
        super(context, message, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The strings are not read.
        return doSubmit(params);
    }

    protected Boolean doSubmit(String... params) {
        try {
            ApiClient apiClient = new ApiClient();
            // Arguments go in ordinal order, formFirst to formEleventh, and changing that order
            // changes which client parameter receives which value.
            result = apiClient.submitForm(formFirst, formSecond, formThird,
                    formFourth, formFifth, formSixth, formSeventh, formEighth,
                    formNinth, formTenth, formEleventh);
            // Any exception raised while calling the client or reading its flag is printed and
            // yields false. ErrorCodeException is caught first but is handled the same way as the
            // general case.
            return result.getSuccess();
        } catch (ErrorCodeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Holds the last response assigned, or null if the client call threw before returning.
     */
    public SuccessMessageResponse getResult() {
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
}
