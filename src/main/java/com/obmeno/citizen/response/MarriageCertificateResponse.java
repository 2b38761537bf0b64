/*
 * Maps a certificate reply holding a success flag, a message, an optional error object and one
 * certificate record. The nested MarriageCertificate is a flat, read-only record: Gson fills its
 * fields by their snake_case keys and the getters hand them back unchanged, with dates held as
 * whole numbers and attached images as ImageUrls objects. Only some fields carry @Expose, which
 * matters only if the Gson instance excludes fields lacking it; under that setting success,
 * message and certificate would stay at their defaults.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarriageCertificateResponse {

    /**
     * A missing "success" key leaves this false, so an absent flag reads the same as a failed
     * call.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("error")
    private ApiResponse error;
    /**
     * Null when the reply has no "certificate" key; check it along with getSuccess before reading
     * its fields.
     */
    @SerializedName("certificate")
    private MarriageCertificate certificate;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public MarriageCertificate getCertificate() {
        return certificate;
    }

    public ApiResponse getError() {
        return error;
    }

    /**
     * Static nested class, so it can be created without an enclosing MarriageCertificateResponse
     * instance.
     */
    public static class MarriageCertificate {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("name_hi")
        private String nameHi;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("place")
        private String place;
        @Expose
        @SerializedName("reg_number")
        private String registrationNumber;
        /**
         * Boxed Integer, so an absent or null "birth_date" stays null rather than becoming 0.
         */
        @Expose
        @SerializedName("birth_date")
        private Integer birthDate;
        @Expose
        @SerializedName("mother_name")
        private String motherName;
        @Expose
        @SerializedName("father_name")
        private String fatherName;
        /**
         * Primitive int: a missing or null "death_date" leaves 0, so a value of 0 cannot be told
         * apart from no date.
         */
        @Expose
        @SerializedName("death_date")
        private int deathDate;
        @Expose
        @SerializedName("cremation_place")
        private String cremationPlace;
        @Expose
        @SerializedName("status_name")
        private String statusName;
        @Expose
        @SerializedName("gender")
        private String gender;
        @SerializedName("aadhar_card")
        private ImageUrls aadharCard;
        @SerializedName("hospital_acknowledgment")
        private ImageUrls hospitalAcknowledgment;
        @SerializedName("certificate_receipt")
        private ImageUrls certificateReceipt;
        @Expose
        @SerializedName("appointment_date")
        private Integer appointmentDate;
        @SerializedName("appointment_from_time")
        private String appointmentFromTime;
        @SerializedName("appointment_to_time")
        private String appointmentToTime;
        /**
         * Kept as a String, so code that needs to compare or compute ages must parse it first.
         */
        @Expose
        @SerializedName("bride_age")
        private String brideAge;
        @Expose
        @SerializedName("bride_district")
        private String brideDistrict;
        @Expose
        @SerializedName("bride_marital_status")
        private String brideMaritalStatus;
        @Expose
        @SerializedName("district")
        private String district;
        @Expose
        @SerializedName("groom_address")
        private String groomAddress;
        @Expose
        @SerializedName("groom_age")
        private String groomAge;
        @Expose
        @SerializedName("groom_district")
        private String groomDistrict;
        @Expose
        @SerializedName("groom_dob")
        private Integer groomDob;
        @Expose
        @SerializedName("groom_father_name")
        private String groomFatherName;
        @Expose
        @SerializedName("groom_marital_status")
        private String groomMaritalStatus;
        @Expose
        @SerializedName("groom_name")
        private String groomName;
        /**
         * Boxed Boolean gives three states: true, false, or null when the key is absent.
         */
        @Expose
        @SerializedName("is_marriage_registered")
        private Boolean marriageRegistered;
        @Expose
        @SerializedName("marriage_date")
        private Integer marriageDate;
        @Expose
        @SerializedName("marriage_kind")
        private String marriageKind;
        @SerializedName("marriage_place_address")
        private String marriagePlaceAddress;
        @Expose
        @SerializedName("bride_image")
        private ImageUrls brideImage;
        @Expose
        @SerializedName("groom_image")
        private ImageUrls groomImage;
        @Expose
        @SerializedName("marriage_registered_proof")
        private ImageUrls marriageRegisteredProof;
        /**
         * Read from the key "_id", with the leading underscore.
         */
        @Expose
        @SerializedName("_id")
        private String id;

        public String getAddress() {
            return address;
        }

        /**
         * Callers need "birth_date" to have been present: the Integer is unboxed here, and
         * unboxing null throws NullPointerException.
         */
        public int getBirthDate() {
            return birthDate;
        }

        public String getCremationPlace() {
            return cremationPlace;
        }

        /**
         * Returns 0 when "death_date" was absent, since the field is a primitive.
         */
        public int getDeathDate() {
            return deathDate;
        }

        public String getFatherName() {
            return fatherName;
        }

        public String getMotherName() {
            return motherName;
        }

        public String getName() {
            return name;
        }

        public String getNameHi() {
            return nameHi;
        }

        public String getPlace() {
            return place;
        }

        public String getRegistrationNumber() {
            return registrationNumber;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getGender() {
            return gender;
        }

        public ImageUrls getAadharCard() {
            return aadharCard;
        }

        public ImageUrls getHospitalAcknowledgment() {
            return hospitalAcknowledgment;
        }

        public ImageUrls getCertificateReceipt() {
            return certificateReceipt;
        }

        /**
         * Returns the boxed value as is, so null means no appointment date came back; unlike
         * getBirthDate, nothing is unboxed here.
         */
        public Integer getAppointmentDate() {
            return appointmentDate;
        }

        public String getBrideAge() {
            return brideAge;
        }

        public String getBrideDistrict() {
            return brideDistrict;
        }

        public String getBrideMaritalStatus() {
            return brideMaritalStatus;
        }

        public String getDistrict() {
            return district;
        }

        public String getGroomAddress() {
            return groomAddress;
        }

        public String getGroomAge() {
            return groomAge;
        }

        public String getGroomDistrict() {
            return groomDistrict;
        }

        public Integer getGroomDob() {
            return groomDob;
        }

        public String getGroomFatherName() {
            return groomFatherName;
        }

        public String getGroomMaritalStatus() {
            return groomMaritalStatus;
        }

        public String getGroomName() {
            return groomName;
        }

        public Boolean getMarriageRegistered() {
            return marriageRegistered;
        }

        public Integer getMarriageDate() {
            return marriageDate;
        }

        public String getMarriageKind() {
            return marriageKind;
        }

        public ImageUrls getBrideImage() {
            return brideImage;
        }

        public ImageUrls getGroomImage() {
            return groomImage;
        }

        public ImageUrls getMarriageRegisteredProof() {
            return marriageRegisteredProof;
        }

        public String getAppointmentFromTime() {
            return appointmentFromTime;
        }

        public String getAppointmentToTime() {
            return appointmentToTime;
        }

        public String getMarriagePlaceAddress() {
            return marriagePlaceAddress;
        }

        public String getId() {
            return id;
        }
    }
}
