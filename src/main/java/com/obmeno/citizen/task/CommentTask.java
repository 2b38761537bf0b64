/*
 * Posts a comment through ApiClient.postComment, built from the post id, user id, text and parent
 * id. Each of these is set through its setter before the task runs. The background step delegates
 * to postComment, and the returned RouteIdResponse stays available through getResult.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.RouteIdResponse;

public class CommentTask extends BaseProgressTask {

    private String postId;

    private String userId;

    private String text;

    /**
     * Passed along unchanged. Nothing here requires it, so it is sent as null when setParentId is
     * never called.
     */
    private String parentId;
    private RouteIdResponse result;

    @Override
    protected Boolean doInBackground(String... args) {
        return postComment(args);
    }


    public CommentTask(Context context, ResultListener listener, String message, boolean visible) {
        super(context, message, listener, visible);
    }

    protected Boolean postComment(String... args) {
        try {
            ApiClient apiClient = new ApiClient();
            result = apiClient.postComment(this.postId, this.userId, this.text, this.parentId);
            // Unlike most sibling tasks, success is read with isSuccess. A null response throws
            // here, is caught below and yields false.
            return result.isSuccess();
        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        }catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }


    public RouteIdResponse getResult() {
        return result;
    }


    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
