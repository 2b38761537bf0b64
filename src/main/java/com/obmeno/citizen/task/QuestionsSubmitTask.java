/*
 * Submits survey answers through ApiClient.submitQuestions: a list of SwachhQuestions together
 * with a report id, location code, comments and language. The setters fill these fields before the
 * task runs. The background step returns the ActionResponse's success flag and keeps the response
 * for getResult.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.model.SwachhQuestions;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ActionResponse;

import java.util.ArrayList;
import java.util.List;

public class QuestionsSubmitTask extends BaseProgressTask {

    private String reportId;

    private String locationCode;

    private String comments;

    /**
     * Starts as an empty list, so a task whose questions were never set sends an empty list rather
     * than null. setQuestions replaces it, and passing null there removes that default.
     */
    private List<SwachhQuestions> questions = new ArrayList<>();
    private ActionResponse result;
    private String language;

    @Override
    protected Boolean doInBackground(String... args) {
        return submitQuestions(args);
    }


    public QuestionsSubmitTask(Context context, ResultListener listener, String message, boolean visible) {
        super(context, message, listener, visible);
    }

    protected Boolean submitQuestions(String... args) {
        try {
            ApiClient apiClient = new ApiClient();
            // The location code goes before the report id, the reverse of the field order, so keep
            // this order when changing the call.
            result = apiClient.submitQuestions(this.locationCode,this.reportId, this.comments, this.language, this.questions);
            // A null response throws here, and the catch blocks turn it into false.
            return result.getSuccess();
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


    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setQuestions(List<SwachhQuestions> questions) {
        this.questions = questions;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
