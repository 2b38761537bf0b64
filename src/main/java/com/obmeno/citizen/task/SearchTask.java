/*
 * Runs a search through ApiClient using keyword, location, page, tag, source, offset and note set
 * beforehand. On success it stores the total page count and the requested page in the shared
 * Preferences. Any unset string or location is passed to the client as null, while page starts at
 * 1 and offset at 0. The listener is attached through setResultListener.
 */
package com.obmeno.citizen.task;

import android.content.Context;
import android.location.Location;
import android.widget.ProgressBar;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.DcsResponse;
import com.obmeno.citizen.utils.Preferences;

public class SearchTask extends BaseProgressTask {

    private String keyword;
    private String tag;
    private String source;
    private int offset = 0;
    private Location location;
    private int page = 1;
    private DcsResponse result;
    private String note;

    public SearchTask(Context context, String message, boolean showDialog, ProgressBar progressBar) {
        super(context, message, null, showDialog, progressBar);
        this.context = context;
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The strings are not read.
        return doSearch(params);
    }

    protected Boolean doSearch(String... params) {
        try {
            ApiClient apiClient = new ApiClient();
            result = apiClient.search(keyword, location, page, tag, source,offset,note);
            // A null or unsuccessful response returns false without touching Preferences, and
            // printed exceptions also give false.
            if (result == null || (!result.isSuccess())) {
                return false;
            } else {
                Preferences preferences = UMApp.getInstance().getPreferences();
                preferences.setTotalPages(result.getTotalPages());
                // For example, a successful search after setPage(3) stores 3 as the current page
                // alongside the total page count taken from the response.
                preferences.setCurrentPage(page);
                return true;
            }
        } catch (ErrorCodeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public DcsResponse getResult() {
        return result;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
