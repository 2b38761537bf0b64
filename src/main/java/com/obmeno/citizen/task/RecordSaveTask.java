/*
 * Saves a record through ApiClient.saveRecord, combining three task arguments (location, type,
 * reference) with the record id, title, notes and status set beforehand, and keeps the
 * ActionResponse.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ActionResponse;

public class RecordSaveTask extends BaseProgressTask {

    private ActionResponse result;

    private String recordId;
    private String status;
    private String title;
    private String notes;

    public RecordSaveTask(Context context, ResultListener listener, String progress,
                          boolean showDialog) {
        super(context, progress, listener, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {

        return save(params);
    }

    protected Boolean save(String... params) {
        // These reads come before the try, so fewer than three arguments throws out of save rather
        // than giving false.
        String location = params[0];
        String type = params[1];
        String reference = params[2];
        try {
            ApiClient client = new ApiClient();

            // saveRecord takes status last, after title and notes, which differs from the field
            // order above.
            result = client.saveRecord(location, type, reference, recordId, title, notes, status);

            // A null response throws here and is caught, giving false.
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

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
