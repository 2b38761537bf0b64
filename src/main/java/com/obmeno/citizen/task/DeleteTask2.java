/*
 * Deletes the item whose id is the first task argument and keeps the ActionResponse for getResult.
 * The constructor gives the base class no listener; setListener fills the inherited field. Success
 * needs a non-null response whose own flag is set.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ActionResponse;

public class DeleteTask2 extends BaseProgressTask {

    private ActionResponse result;

    public DeleteTask2(Context context, String progress, boolean showDialog) {
        super(context, progress, null, showDialog);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return delete(params);
    }

    protected Boolean delete(String... params) {
        try {
            // An empty argument array throws here, and the generic catch below turns that into
            // false.
            String issueId = params[0];
            ApiClient client = new ApiClient();
            result = client.deleteItem(issueId);
            return result != null && result.getSuccess();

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
}
