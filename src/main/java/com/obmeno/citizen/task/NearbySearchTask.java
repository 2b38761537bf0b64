/*
 * Searches nearby data by keyword, category, page and location. When a response arrives, it stores
 * the response's total page count and the requested page in the Preferences object from UMApp,
 * then reports the response's success flag.
 */
package com.obmeno.citizen.task;

import android.content.Context;
import android.location.Location;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.DataCaptureResponse;
import com.obmeno.citizen.utils.Preferences;

public class NearbySearchTask extends BaseProgressTask {

    private String keyword;
    private String category;

    private DataCaptureResponse result;

    private Location location;

    private int page;
    private String sortOrder;

    public NearbySearchTask(Context context, String message, ResultListener listener, boolean showProgress) {
        super(context, message, listener, showProgress);

        // Searches start at page 1 sorted by distance; sortOrder has no setter, so every search
        // uses this order.
        this.page = 1;
        this.sortOrder = "distance";

    }

    @Override
    protected Boolean doInBackground(String... params) {
        return search(params);
    }

    protected Boolean search(String... params) {
        try {
            ApiClient client = new ApiClient();
            result = client.searchNearby(sortOrder, keyword, category, page, location);
        }
        catch (ErrorCodeException ex) {
            ex.printStackTrace();
        }

        // Preferences change only when a response exists, so a failed call leaves the stored page
        // values as they were.
        if (result == null) {
            return false;
        }

        Preferences prefs = UMApp.getInstance().getPreferences();
        // These writes come before the success check, so even an unsuccessful response updates the
        // stored page values.
        prefs.setTotalPages(result.getTotalPages());
        prefs.setPage(page);
        return result.isSuccess();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCategory(String category) {
        this.category = category;
    }


    public DataCaptureResponse getResult() {

        return result;
    }

    public int getPage()
    {
        return page;
    }
    public void setPage(int page)
    {
        this.page = page;
    }
    public void setLocation(Location location)
    {
        this.location = location;
    }
}
