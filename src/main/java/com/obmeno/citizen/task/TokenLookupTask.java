/*
 * Looks up a ResultsResponse for an account id and code, stores it in the field token and returns
 * it through getToken. Success means only that a response came back, whatever it contains.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ResultsResponse;

public class TokenLookupTask extends BaseProgressTask {

    private ResultsResponse token;
    private String code;
    private String accountId;

    public TokenLookupTask(Context context, String message, ResultListener listener, boolean showProgress) {
        super(context, message, listener, showProgress);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return lookup(params);
    }

    protected Boolean lookup(String... params) {
        ApiClient client = new ApiClient();
        // There is no try here, so exceptions from lookupToken leave lookup uncaught; accountId
        // goes first, then code.
        token = client.lookupToken(accountId,code);
        return token != null;
    }

    public ResultsResponse getToken() {
        return token;
    }

    public void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }

    public void setCode(String code)
    {
        this.code = code;
    }
}
