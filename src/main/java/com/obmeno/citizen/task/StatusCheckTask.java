/*
 * Checks the status of one report through ApiClient.checkReportStatus, using the reference passed
 * to the constructor. It keeps the ItemListResponse2 reply for getResult. The constructor also
 * forwards a ProgressBar to the base class.
 */
package com.obmeno.citizen.task;

import android.content.Context;
import android.widget.ProgressBar;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ItemListResponse2;

public class StatusCheckTask extends BaseProgressTask  {


     public StatusCheckTask(Context context, String message, ResultListener listener, boolean visible, ProgressBar progress, String report_reference) {
        super(context, message, listener, visible, progress);
        this.listener2 = listener;
        this.reference = report_reference;
    }

    @Override
    protected Boolean doInBackground(String...strings) {

        return checkStatus(strings);
    }

    protected Boolean checkStatus(String... args) {
        try {

            ApiClient apiClient = new ApiClient();

            result = apiClient.checkReportStatus(this.reference);

            // Success means the message equals "Success", ignoring case. A null response or
            // message throws, and the catch returns false.
            return result.getMessage().equalsIgnoreCase("Success");


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    BaseProgressTask.ResultListener listener2;

    String reference;

    public ItemListResponse2 getResult() {
        return result;
    }

    public ItemListResponse2 result;




}
