/*
 * Sends a labelled location with a note, category and reference to ApiClient. On success it
 * records the response's total page count, with the category as the current page, in the shared
 * Preferences. It accepts an inline ProgressBar, which BaseProgressTask shows in place of a
 * dialog. The listener is attached with setResultListener after construction.
 */
package com.obmeno.citizen.task;

import android.content.Context;
import android.widget.ProgressBar;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.IssueListResponse;
import com.obmeno.citizen.utils.Preferences;
import com.google.android.gms.maps.model.LatLng;

public class SaveLocationTask extends BaseProgressTask {

    private String label;
    private String note;
    private LatLng location;
    private IssueListResponse result;
    /**
     * Defaults to 1 when setCategory is not called, and the same value is both sent as the
     * category and stored as the current page.
     */
    private int category = 1;

    public SaveLocationTask(Context context, String message, boolean showDialog, ProgressBar progressBar) {
        super(context, message, null, showDialog, progressBar);
        this.context = context;
    }

    private boolean autoSave = false;
    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }
    private String reference;
    @Override
    protected Boolean doInBackground(String... params) {
        // The strings are not read.
        return doSave(params);
    }

    protected Boolean doSave(String... params) {
        try {
            ApiClient apiClient = new ApiClient();
            result = apiClient.saveLocation(label, location, note,category,reference);
            if (result == null || (!result.getSuccess())) {
                return false;
            } else {
                // Preferences are written only on success, so a failed or thrown save leaves the
                // stored paging values untouched.
                Preferences preferences= UMApp.getInstance().getPreferences();
                preferences.setTotalPages(result.getTotalPages());
                preferences.setCurrentPage(category);
                return true;
            }
        } catch (ErrorCodeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public IssueListResponse getResult() {
        return result;
    }

    private boolean dirty=false;
}
