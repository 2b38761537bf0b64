/*
 * Deletes one shop item, identified by the id given to the constructor, through
 * ApiClient.deleteShopItem. The constructor also forwards a ProgressBar to the base class. Success
 * is judged from the response's message text rather than from a flag.
 */
package com.obmeno.citizen.task;

import android.content.Context;
import android.widget.ProgressBar;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ShopListResponse;

public class DeleteTask extends BaseProgressTask  {



    public DeleteTask(Context context, String id, String message, ResultListener listener, boolean visible, ProgressBar progress) {
        super(context, message, listener, visible, progress);
        this.listener3 = listener;

        this.id = id;


    }

    @Override
    protected Boolean doInBackground(String... strings) {
        return deleteItem(strings);
    }

    protected Boolean deleteItem(String... args) {

        try {

            ApiClient apiClient = new ApiClient();

            result = apiClient.deleteShopItem(this.id);
            // The match ignores case, so "success" and "SUCCESS" both count. A null response or
            // message throws and ends as false.
            return result.getMessage().equalsIgnoreCase("Success");


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public ShopListResponse getResult() {
        return result;
    }


    BaseProgressTask.ResultListener listener3;

    public String id;



    public ShopListResponse result;




}
