/*
 * Fetches one issue by the id passed as the first task argument and keeps the IssueResponse for
 * getResult. The constructor hands the base class a null listener, so callbacks go only to one
 * attached through setListener.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.IssueResponse;

public class DetailFetchTask extends BaseProgressTask {

    private IssueResponse result;

    public DetailFetchTask(Context context, String progress, boolean showDialog) {
        super(context, progress, null, showDialog);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return fetchDetail(params);
    }

    protected Boolean fetchDetail(String... params) {
        try {
            String issueId = params[0];
            ApiClient client = new ApiClient();
            result = client.fetchIssue(issueId);
            // False for a missing response and for one whose flag is unset; exceptions, including
            // a missing argument, also end in false.
            return result != null && result.getSuccess();

        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public IssueResponse getResult() {
        return result;
    }
}
