/*
 * Fetches one page of comments using a user name and password, records the page number and total
 * page count in the shared Preferences, and reports the response's success flag.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.CommentsResponse;
import com.obmeno.citizen.utils.Preferences;

public class FetchPageTask extends BaseProgressTask {

    /**
     * Pages start at 1 unless setPage is called before the task runs.
     */
    private int page = 1;
    private int pageSize = 1;
    private CommentsResponse response;
    private String userName;
    private String password;

    public FetchPageTask(Context context, ResultListener listener, String progressDialogText, boolean showProgress) {
        super(context, progressDialogText, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return loadPage(params);
    }

    protected Boolean loadPage(String... params) {
        boolean isSuccess = false;

        try {
            ApiClient client = new ApiClient();
            response = client.fetchComments(page, userName, password);

            // The counters are written only when a response came back, since a null one throws at
            // getTotalPages and lands in the catch. They are written even if that response reports
            // failure, so Preferences hold the last page requested rather than the last one that
            // succeeded.
            Preferences pref = UMApp.getInstance().getPreferences();
            pref.setTotalPages(response.getTotalPages());
            pref.setCurrentPage(page);

            isSuccess = response.isSuccess();
        } catch (ErrorCodeException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isSuccess;
    }

    public CommentsResponse getRecord() {
        return response;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPage() {
        return page;
    }
    public void setPage(int page) {
        this.page = page;
    }
}
