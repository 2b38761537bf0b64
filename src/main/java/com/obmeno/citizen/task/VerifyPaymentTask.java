/*
 * Checks a payment with the server by merchant id, order id and checksum, and reports success when
 * the response code equals "200"; the response is kept for getResponse. The constructor passes no
 * listener, so callers attach one through setListener.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.WeatherResponse;

public class VerifyPaymentTask extends BaseProgressTask {

    private String merchantId;
    private String orderId;
    private String checksum;
    private WeatherResponse response;

    public VerifyPaymentTask(Context context, String dialogMsg,
                             boolean showDialog) {
        super(context, dialogMsg, null, showDialog);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            response = client.verifyPayment(merchantId, orderId, checksum);
            // Lower-casing does not change a numeric code, so only "200" exactly passes, while "
            // 200" or "201" fails. A null code throws and ends as false.
            if (response != null && response.getCode().toLowerCase().equals("200")) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public WeatherResponse getResponse() {
        return response;
    }

    public void setChecksum(String value) {
        this.checksum = value;
    }

    public void setOrderId(String value) {
        this.orderId = value;
    }

    public void setMerchantId(String value) {
        this.merchantId = value;
    }
}
