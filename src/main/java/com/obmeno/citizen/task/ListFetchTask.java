/*
 * Loads one page of a filtered, searchable list through ApiClient.fetchList and reports the
 * outcome to a listener. The constructor passes no listener, so one must be attached with
 * setCallback. When a page loads successfully, the total page count and the requested page are
 * written to the shared Preferences. On failure, the response's error object, if present, is kept
 * for getError. The pre-execute, post-execute and cancel hooks are overridden, so the listener
 * hears about success, failure and cancellation directly.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.ApiResponse;
import com.obmeno.citizen.response.DcsListResponse;
import com.obmeno.citizen.utils.Preferences;

import java.util.List;

public class ListFetchTask extends BaseProgressTask {
    private List<String> filters;

    private String query;

    private DcsListResponse response;
    private ApiResponse error;
    private int pageCount;
    private int itemCount;

    // skips the base class's pre-execute handling
    @Override
    protected void onPreExecute(){

    }
    @Override
    protected Boolean doInBackground(String... args) {
        return fetchList(args);
    }

    @Override
    protected void onPostExecute(Boolean result) {

        handleResult(result);
    }
    public ListFetchTask(Context context) {
        // Passes an empty message, no listener and not visible. If setCallback is not called
        // before execution, handleResult finds a null listener and the result is dropped.
        super(context, "", null, false);

    }

    public void setCallback(BaseProgressTask.ResultListener listener)
    {
        this.listener = listener;
    }

    /**
     * The page number sent to the server and saved as the current page after success. It is
     * package-visible and set through setPage.
     */
    int page;

    private int offset = 0;

    protected Boolean fetchList(String... args) {
        try {
            ApiClient apiClient = new ApiClient();
            response = apiClient.fetchList(this.page, this.filters, this.query);
            if(response!=null && response.isSuccess()){
                Preferences pref = UMApp.getInstance().getPreferences();
                pref.setTotalPages(response.getTotalPages());
                this.itemCount = response.getTotalPages();
                this.pageCount = response.getPage();
                // Stores the page that was requested, not the page number echoed back in the
                // response.
                pref.setCurrentPage(page);
                return true;
            }
            else if ((response!=null) && (response.getError() != null)){
                this.error = response.getError();
            }
            return false;
        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if(listener!=null){
            // A cancel is reported as a failed result with the second argument set to true.
            listener.onResult(false, true);
        }
    }

    @Override
    protected void handleResult(Boolean result) {
        if (listener != null) {

            // cancelled is the base class's flag, passed through unchanged as the second argument.
            listener.onResult(result, cancelled);
        }
    }
    public void setPage(int page){
        this.page = page;

    }


    public ApiResponse getError() {
        return error;
    }

    public void setFilters(List<String> filters) {
        this.filters = filters;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public DcsListResponse getResponse() {
        return response;
    }
}
