/*
 * Sends feedback made of a user name, mobile, email and remarks, and treats any non-null string
 * reply from submitFeedback as success.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;

public class SubmitFeedbackTask extends BaseProgressTask {

    private String userName, mobile, emailId, remarks, result;

    public SubmitFeedbackTask(Context context, String dialogMsg,
                             ResultListener listener, boolean showDialog) {
        super(context, dialogMsg, listener, showDialog);

    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Arguments go in the order userName, mobile, emailId, remarks; unset fields are sent as
        // null.
        result = (new ApiClient()).submitFeedback(userName, mobile,emailId, remarks);
        // The reply text itself is not examined.
        return (result == null) ? false : true;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
