/*
 * Posts a comment for an item through ApiClient.saveComment, using the item id, text and user id
 * stored by the setters beforehand, and keeps the ActionResponse for getResult. The task reports
 * the response's success flag, and any exception is logged and reported as false.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ActionResponse;
import com.obmeno.citizen.utils.Logger;

public class CommentTask2 extends BaseProgressTask {

    private String itemId;
    private String text;
    private String userId;

    /**
     * Null until save has run; if saveComment throws, this keeps whatever value it held before.
     */
    private ActionResponse result;

    public CommentTask2(Context context,  String message, ResultListener listener, boolean showProgress) {
        super(context, message, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return save(params);
    }

    protected Boolean save(String... params) {
        try {
            ApiClient client = new ApiClient();
            result = client.saveComment(itemId, text, userId);
            // A null response throws here and lands in the catch below, so the task reports false.
            return result.getSuccess();
        }
        catch (Exception ex)
        {
            Logger.log("Submit Clicked"+ex.toString());
        }
        return false;
    }

    public ActionResponse getResult() {
        return result;
    }

    /**
     * @param itemId the itemId to set
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * @param text the text to set
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
