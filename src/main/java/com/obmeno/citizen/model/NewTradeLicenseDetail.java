/*
 * Carries four licence fields. Gson writes each one under its snake_case name, such as firm_name,
 * and leaves out any field that is null.
 */
package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new trade-licence application, sent whole as JSON by submitTradeLicense.
 */
public class NewTradeLicenseDetail {

    @Expose
    @SerializedName("firm_name")
    private String firmName;

    @Expose
    @SerializedName("firm_address")
    private String firmAddress;

    @Expose
    @SerializedName("trade_type")
    private String tradeType;

    @Expose
    @SerializedName("email")
    private String email;
}
