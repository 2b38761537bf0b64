/*
 * Gson model of one located record: its coordinates, a distance string, the User behind it, a ward
 * name and a nested EntityValues block of captured fields. The EntityValues keys are
 * human-readable labels. Every captured value, dates and numbers included, is kept as the raw
 * string the server sent, with no parsing or checks.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParkingSpot {

    @Expose
    @SerializedName("data_capture_entity_values") private EntityValues entityValues;
    /**
     * Primitive double, so a latitude or longitude missing from the JSON stays 0.0 and cannot be
     * told apart from a real zero.
     */
    @Expose
    @SerializedName("latitude") private double latitude;
    @Expose
    @SerializedName("longitude") private double longitude;
    @Expose
    @SerializedName("distance") private String distance;
    @Expose
    @SerializedName("user_info") private User userInfo;
    @Expose
    @SerializedName("ward_name") private String wardName;

    public EntityValues getEntityValues() {
        return entityValues;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDistance() {
        return distance;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public String getWardName() {
        return wardName;
    }

    /**
     * Gson fills this by matching each label below exactly, spaces, case and punctuation included;
     * a key that differs by one character leaves its field null.
     */
    public static class EntityValues {
        /**
         * This key and "Cluster No" are separate labels, so a record may carry either, both or
         * neither.
         */
        @Expose
        @SerializedName("Cluster No. / Individual Unipole") private String unipoleName;
        @Expose
        @SerializedName("Cluster No") private String clusterNo;
        @Expose
        @SerializedName("Unique Unipole No") private String uniqueUnipoleNo;
        @Expose
        @SerializedName("Agency Name") private String agencyName;
        /**
         * Dates stay as the server's text; any parsing or comparison has to happen in the caller.
         */
        @Expose
        @SerializedName("Date of Allotment") private String allotmentDate;
        @Expose
        @SerializedName("Date of Expiry") private String expiryDate;
        @Expose
        @SerializedName("Name of Parking") private String parkingName;
        @Expose
        @SerializedName("Contractor Name") private String contractorName;
        /**
         * The fee and the three capacity counts are strings too, so "12" and "12.0" stay different
         * and arithmetic needs an explicit parse first.
         */
        @Expose
        @SerializedName("Monthly License fee") private String monthlyLicenseFee;
        @Expose
        @SerializedName("Start date") private String startDate;
        @Expose
        @SerializedName("End Date") private String endDate;
        @Expose
        @SerializedName("Capacity Number of 4 wheeler") private String fourWheelerCapacity;
        @Expose
        @SerializedName("Capacity Number of 2 wheeler") private String twoWheelerCapacity;
        @Expose
        @SerializedName("Capacity of Buses") private String busCapacity;

        public String getUnipoleName() {
            return unipoleName;
        }

        public String getClusterNo() {
            return clusterNo;
        }

        public String getUniqueUnipoleNo() {
            return uniqueUnipoleNo;
        }

        public String getAgencyName() {
            return agencyName;
        }

        public String getAllotmentDate() {
            return allotmentDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getContractorName() {
            return contractorName;
        }

        public String getMonthlyLicenseFee() {
            return monthlyLicenseFee;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getFourWheelerCapacity() {
            return fourWheelerCapacity;
        }

        public String getTwoWheelerCapacity() {
            return twoWheelerCapacity;
        }

        public String getBusCapacity() {
            return busCapacity;
        }

    }
}
