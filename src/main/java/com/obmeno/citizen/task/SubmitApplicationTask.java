/*
 * Submits an application made of 31 string fields to ApiClient in one call and keeps the
 * ActionResponse for getResult. Each field is filled through its own setter before execute. A
 * setter that is never called leaves its field null, and that null is passed on unchanged. The
 * outcome reaches the listener given to the constructor through BaseProgressTask.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ActionResponse;
import com.obmeno.citizen.utils.Logger;

public class SubmitApplicationTask extends BaseProgressTask {

    /**
     * These fields are sent strictly by position, formFirst through formThirtyFirst in ordinal
     * order. Their meaning lives only in that order, so adding or moving one means changing the
     * field list, its setter and the submitApplication call together.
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
    private String formSeventeenth;
    private String formEighteenth;
    private String formNineteenth;

    private String formTwentieth;
    private String formTwentyFirst;
    private String formTwentySecond;
    private String formTwentyThird;
    private String formTwentyFourth;
    private String formTwentyFifth;
    private String formTwentySixth;
    private String formTwentySeventh;
    private String formTwentyEighth;
    private String formTwentyNinth;

    private String formThirtieth;
    private String formThirtyFirst;

    private ActionResponse result;

    public SubmitApplicationTask(Context context, String message, ResultListener listener, boolean showDialog) {
        super(context, message, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The strings are never read; all input comes from the fields.
        return doSubmit(params);
    }

    protected Boolean doSubmit(String... params) {
        try {
            ApiClient apiClient = new ApiClient();
            // The call runs on AsyncTask's background thread and its return value is used
            // directly, so every field is read once, at this point.
            result = apiClient.submitApplication(formFirst, formSecond, formThird,
                    formFourth, formFifth, formSixth, formSeventh, formEighth,
                    formNinth, formTenth, formEleventh, formTwelfth, formThirteenth,
                    formFourteenth, formFifteenth, formSixteenth, formSeventeenth, formEighteenth
                    , formNineteenth, formTwentieth, formTwentyFirst, formTwentySecond,
                    formTwentyThird, formTwentyFourth, formTwentyFifth, formTwentySixth, formTwentySeventh,
                    formTwentyEighth, formTwentyNinth, formThirtieth, formThirtyFirst);
            // The listener receives exactly the response's own success flag.
            return result.getSuccess();
        } catch (Exception e) {
            // Any exception from the client call or from reading the response lands here. Its text
            // is logged through Logger with a fixed prefix and the task reports false. If the
            // client call itself threw, result stays null.
            Logger.log("Submit Clicked" + e.toString());
            return false;
        }
    }

    /**
     * Written on the background thread, so read it once the listener has been told the outcome; it
     * is null until the client call returns.
     */
    public ActionResponse getResult() {
        return result;
    }

    /**
     * Setters only store the value, with no validation or trimming, and must be called before
     * execute because doSubmit reads the fields once on the background thread.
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

    public void setFormSeventeenth(String formSeventeenth) {
        this.formSeventeenth = formSeventeenth;
    }

    public void setFormEighteenth(String formEighteenth) {
        this.formEighteenth = formEighteenth;
    }

    public void setFormNineteenth(String formNineteenth) {
        this.formNineteenth = formNineteenth;
    }

    public void setFormTwentieth(String formTwentieth) {
        this.formTwentieth = formTwentieth;
    }

    public void setFormTwentyFirst(String formTwentyFirst) {
        this.formTwentyFirst = formTwentyFirst;
    }

    public void setFormTwentySecond(String formTwentySecond) {
        this.formTwentySecond = formTwentySecond;
    }

    public void setFormTwentyThird(String formTwentyThird) {
        this.formTwentyThird = formTwentyThird;
    }

    public void setFormTwentyFourth(String formTwentyFourth) {
        this.formTwentyFourth = formTwentyFourth;
    }

    public void setFormTwentyFifth(String formTwentyFifth) {
        this.formTwentyFifth = formTwentyFifth;
    }

    public void setFormTwentySixth(String formTwentySixth) {
        this.formTwentySixth = formTwentySixth;
    }

    public void setFormTwentySeventh(String formTwentySeventh) {
        this.formTwentySeventh = formTwentySeventh;
    }

    public void setFormTwentyEighth(String formTwentyEighth) {
        this.formTwentyEighth = formTwentyEighth;
    }

    public void setFormTwentyNinth(String formTwentyNinth) {
        this.formTwentyNinth = formTwentyNinth;
    }

    public void setFormThirtieth(String formThirtieth) {
        this.formThirtieth = formThirtieth;
    }

    public void setFormThirtyFirst(String formThirtyFirst) {
        this.formThirtyFirst = formThirtyFirst;
    }

}
