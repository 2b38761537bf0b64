/*
 * Maps the reply to a property information request: a success flag, an error object and a nested
 * record of the request itself. Gson fills the static nested PropertyInformationRequest from the
 * property_information_request object, taking its building, colony, ward, zone and status names as
 * strings and its document as an ImageUrls object.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyInformationResponse {
  @SerializedName("success")
  private boolean success;

  /**
   * Null when the reply lacks the property_information_request key.
   */
  @SerializedName("property_information_request")
  private PropertyInformationRequest propertyInformationRequest;

  @Expose
  @SerializedName("error")
  private ApiResponse error;

  public boolean getSuccess() {
    return success;
  }

  public PropertyInformationRequest getPropertyInformationRequest() {
    return propertyInformationRequest;
  }

  public ApiResponse getError() {
    return error;
  }

  /**
   * Static, so Gson can build it with its own no-argument constructor and needs no outer instance.
   */
  public static class PropertyInformationRequest {
      @SerializedName("building_no")
      private String buildingNo;

      @SerializedName("colony_name")
      private String colonyName;

      @SerializedName("multi_name")
      private String multiName;

      @SerializedName("request_number")
      private String requestNumber;

      @SerializedName("status_name")
      private String statusName;

      @SerializedName("ward_name")
      private String wardName;

      @SerializedName("zone_name")
      private String zoneName;

      /**
       * Read as a nested ImageUrls object, not as a plain string like the other fields.
       */
      @SerializedName("property_document")
      private ImageUrls propertyDocument;

      public String getBuildingNo() {
          return buildingNo;
      }

      public String getColonyName() {
          return colonyName;
      }

      public String getMultiName() {
          return multiName;
      }

      public String getRequestNumber() {
          return requestNumber;
      }

      public String getStatusName() {
        return statusName;
      }

      public String getWardName() {
        return wardName;
      }

      public String getZoneName() {
        return zoneName;
      }

      public ImageUrls getPropertyDocument() {
        return propertyDocument;
      }
  }
}
