/*
 * Registers a user through ApiClient, choosing between a plain registration and one carrying a
 * referral code according to the useReferral flag. The username, password, phone, role id and
 * terms acceptance are set before the task runs. The CommentResult reply is kept for getResult.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.CommentResult;

public class RegisterTask extends BaseProgressTask {

    private String username;

    private String password;

    /**
     * Defaults are terms not accepted, role id 0 and no referral with an empty code. These values
     * are sent as they are if the setters are never called.
     */
    private boolean acceptTerms = false;

    private int roleId = 0;
    private CommentResult result;
    private String phone;
    private boolean useReferral = false;
    private String referralCode = "";

    @Override
    protected Boolean doInBackground(String... args) {
        return registerUser(args);
    }


    public RegisterTask(Context context, ResultListener listener, String message, boolean visible) {
        super(context, message, listener, visible);
    }

    protected Boolean registerUser(String... args) {
        try {
            ApiClient apiClient = new ApiClient();
            // The referral code is sent only when useReferral is true. For example, a code set
            // with setReferralCode while setUseReferral(false) still takes the plain register
            // branch, and the code is ignored.
            if(useReferral){
                result = apiClient.registerWithReferral(username, password, acceptTerms, roleId, phone, referralCode);
            } else {
                result = apiClient.register(username, password, acceptTerms, roleId, phone);
            }

            // Success comes from isSuccess on the reply. A null reply throws and ends as false.
            return result.isSuccess();
        } catch (ErrorCodeException ex) {
            ex.printStackTrace();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    public CommentResult getResult() {
        return result;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAcceptTerms(boolean acceptTerms) {
        this.acceptTerms = acceptTerms;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUseReferral(boolean use){
        this.useReferral = use;
    }

    public void setReferralCode(String ref){
        this.referralCode = ref;
    }
}
