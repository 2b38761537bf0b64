/*
 * Maps the reply to a trade licence lookup into a success flag, a message, an ApiResponse error
 * and a nested TradeLicense record. Gson fills the static TradeLicense class from the
 * trade_license object, matching each snake_case key to its camelCase field, and the nested
 * license_receipt and old_license objects become ImageUrls. Every field has a getter and none has
 * a setter, so callers can only read the record after parsing.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TradeLicenseResponse {
  @SerializedName("success")
  private boolean success;

  /**
   * Null when the reply has no trade_license key.
   */
  @SerializedName("trade_license")
  private TradeLicense tradeLicense;

  @SerializedName("message")
  private String message;

  @Expose
  @SerializedName("error")
  private ApiResponse error;

  public boolean getSuccess() {
    return success;
  }

  public TradeLicense getTradeLicense() {
    return tradeLicense;
  }

  public ApiResponse getError() {
    return error;
  }

  public String getMessage() {
    return message;
  }

  /**
   * Static nested, so Gson can build it with its own no-argument constructor and needs no outer
   * instance.
   */
  public static class TradeLicense {
    @SerializedName("trade_type")
    private String tradeType;

    @SerializedName("ward_name")
    private String wardName;

    @SerializedName("water_tax_ac_info")
    private String waterTaxAcInfo;

    @SerializedName("zone_name")
    private String zoneName;

    @SerializedName("license_receipt")
    private ImageUrls licenseReceipt;

    @SerializedName("old_license")
    private ImageUrls oldLicense;

    /**
     * Boxed Integer, so a missing or null request_status reads as null rather than 0; callers that
     * unbox it must check for null first.
     */
    @SerializedName("request_status")
    private Integer requestStatus;

    /**
     * Plain int: a missing appointment_date reads as 0, and a value that is not a whole number
     * within int range makes Gson fail the whole parse.
     */
    @SerializedName("appointment_date")
    private int appointmentDate;

    /**
     * Both times come through as raw strings; nothing here parses or checks their format.
     */
    @SerializedName("appointment_from_time")
    private String appointmentFromTime;

    @SerializedName("appointment_to_time")
    private String appointmentToTime;

    @SerializedName("business_area")
    private String businessArea;

    @SerializedName("email")
    private String email;

    @SerializedName("father_first_name")
    private String fatherFirstName;

    @SerializedName("father_last_name")
    private String fatherLastName;

    @SerializedName("firm_address")
    private String firmAddress;

    @SerializedName("firm_name")
    private String firmName;

    @SerializedName("firm_partner_name")
    private String firmPartnerName;

    /**
     * Pincode, floor, house and mobile numbers are Strings, so leading zeros in the JSON text
     * survive; Gson also accepts a bare JSON number for them and keeps its text.
     */
    @SerializedName("firm_pincode")
    private String firmPincode;

    @SerializedName("firm_street")
    private String firmStreet;

    @SerializedName("firm_type")
    private String firmType;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("floor_num")
    private String floorNum;

    @SerializedName("house_number")
    private String houseNumber;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("legacy_number")
    private String legacyNumber;

    @SerializedName("mobile_number")
    private String mobileNumber;

    @SerializedName("ownership")
    private String ownership;

    @SerializedName("property_id")
    private String propertyId;

    @SerializedName("property_reg_no")
    private String propertyRegNo;

    @SerializedName("property_tax_ac_info")
    private String propertyTaxAcInfo;

    @SerializedName("reg_number")
    private String regNumber;

    @SerializedName("renewal_year")
    private String renewalYear;

    /**
     * Readable status text kept next to the numeric requestStatus; the two are parsed on their own
     * and nothing here keeps them in step.
     */
    @SerializedName("status_name")
    private String statusName;

    /**
     * Returns the raw int, 0 when the key was absent; turning it into a calendar date is left to
     * the caller.
     */
    public int getAppointmentDate() {
      return appointmentDate;
    }

    public String getAppointmentFromTime() {
      return appointmentFromTime;
    }

    public String getAppointmentToTime() {
      return appointmentToTime;
    }

    public String getBusinessArea() {
      return businessArea;
    }

    public String getEmail() {
      return email;
    }

    public String getFatherFirstName() {
      return fatherFirstName;
    }

    public String getFatherLastName() {
      return fatherLastName;
    }

    public String getFirmAddress() {
      return firmAddress;
    }

    public String getFirmName() {
      return firmName;
    }

    public String getFirmPartnerName() {
      return firmPartnerName;
    }

    public String getFirmPincode() {
      return firmPincode;
    }

    public String getFirmStreet() {
      return firmStreet;
    }

    public String getFirmType() {
      return firmType;
    }

    public String getFirstName() {
      return firstName;
    }

    public String getFloorNum() {
      return floorNum;
    }

    public String getHouseNumber() {
      return houseNumber;
    }

    public String getLastName() {
      return lastName;
    }

    public String getLegacyNumber() {
      return legacyNumber;
    }

    public String getMobileNumber() {
      return mobileNumber;
    }

    public String getOwnership() {
      return ownership;
    }

    public String getPropertyId() {
      return propertyId;
    }

    public String getPropertyRegNo() {
      return propertyRegNo;
    }

    public String getPropertyTaxAcInfo() {
      return propertyTaxAcInfo;
    }

    public String getRegNumber() {
      return regNumber;
    }

    public String getRenewalYear() {
      return renewalYear;
    }

    public String getStatusName() {
      return statusName;
    }

    public String getTradeType() {
      return tradeType;
    }

    public String getWardName() {
      return wardName;
    }

    public String getWaterTaxAcInfo() {
      return waterTaxAcInfo;
    }

    public String getZoneName() {
      return zoneName;
    }

    public ImageUrls getLicenseReceipt() {
      return licenseReceipt;
    }

    public ImageUrls getOldLicense() {
      return oldLicense;
    }

    /**
     * May return null; see requestStatus.
     */
    public Integer getRequestStatus() {
      return requestStatus;
    }
  }
}
