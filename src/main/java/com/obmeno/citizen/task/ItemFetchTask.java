package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;

/**
 * Fetches one item as a raw string for the user, type, id, locale and filter set beforehand.
 */
public class ItemFetchTask extends BaseProgressTask {

    private String userId;
    private String itemType;
    private String itemId;
    private String locale;
    private String filter;

    private String result;

    public ItemFetchTask(Context context, String message, ResultListener listener, boolean showProgress) {
        super(context, message, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return fetch(params);
    }

    protected Boolean fetch(String... params) {
        ApiClient client = new ApiClient();
        // locale goes first, ahead of userId, to match fetchItem's parameter order.
        result = client.fetchItem(locale,userId, itemType, itemId, filter);
        // Success means only that some response came back; its contents are left to the caller via
        // getResult.
        return result != null;
    }

    public String getResult() {
        return result;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @param itemType the itemType to set
     */
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * @param itemId the itemId to set
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * @param locale the locale to set
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * @param filter the filter to set
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }
}
