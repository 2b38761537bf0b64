/*
 * Gathers the groom's details, the bride's details and the registration details into one
 * Serializable object. Each field is a plain String or boolean with a getter and setter pair. No
 * method validates, converts or cross-checks values, so paired values stay consistent only if
 * callers set both, such as a date and its API form, or a birth date and an age. A new object has
 * every string null and both flags false. No serialVersionUID is declared, so the JVM derives one
 * from the class shape. Adding, removing or retyping a field therefore makes copies serialized
 * earlier unreadable.
 */
package com.obmeno.citizen.model;

import java.io.Serializable;

/***
 * This is for details of Marriage certificate
 */

public class MarriageCertificateDetails implements Serializable {
    //Groom's Details
    private String groomName=null;
    private String groomDOB=null;
    /**
     * This second date string sits next to groomDOB, but neither setter derives one from the
     * other, so code that changes the date must set both.
     */
    private String groomApiDOB=null;
    private String groomFatherName=null;
    /**
     * The age is stored as its own string and is not computed from groomDOB, so the two can
     * disagree if only one is updated.
     */
    private String groomAge =null;
    private String groomAddress=null;
    private String groomDistrict=null;
    private String groomStatus =null;
    /**
     * This field has no initializer, but as an object field it is still null until set, like the
     * explicitly nulled fields above.
     */
    private String groomImagePath;
    //Bride's Details
    private String brideName =null;
    private String brideDOB =null;
    /**
     * This follows the same pairing as groomApiDOB: it is kept apart from brideDOB and changes
     * only through its own setter.
     */
    private String brideApiDOB =null;
    private String brideFatherName =null;
    /**
     * Like groomAge, this is a free string that nothing checks against brideDOB.
     */
    private String brideAge =null;
    private String brideAddress =null;
    private String brideDistrict =null;
    private String brideStatus =null;
    private String brideImagePath;
    //Register Marriage detail
    private String mariageDate =null;// Actual Mariage date
    private String marriagePlace;
    private String marriageDistrict;
    private String marriagePlaceAddress;
    /**
     * This is paired with mariageDate, and neither setter touches the other field.
     */
    private String ApiMariageDate;// API Mariage date format
    private String submissiondate;
    /**
     * The from and to times are independent strings. Nothing here checks that either is set or
     * that the from time comes before the to time.
     */
    private String fromSubmissionTime;
    private String toSubmissionTime;
    /**
     * This is the companion to submissiondate and is set separately, as with the marriage date
     * pair.
     */
    private String ApiSubmissiondate;
    private String marriageCertificatePath; // upload marriage certificate
    private String marriageKind;
    /**
     * It starts false. Its accessors are isMarriageRegisterd() and setMarriageRegisterd(boolean),
     * so bean introspection sees a property named marriageRegisterd, not isMarriageRegisterd.
     */
    private boolean isMarriageRegisterd=false;
    /**
     * It starts false, so a new object reads as undeclared until setDeclaration(true) is called.
     */
    private boolean declaration=false;


    public String getGroomName() {
        return groomName;
    }

    public void setGroomName(String groomName) {
        this.groomName = groomName;
    }

    public String getGroomDOB() {
        return groomDOB;
    }

    public void setGroomDOB(String groomDOB) {
        this.groomDOB = groomDOB;
    }

    public String getGroomApiDOB() {
        return groomApiDOB;
    }

    public void setGroomApiDOB(String groomApiDOB) {
        this.groomApiDOB = groomApiDOB;
    }

    public String getGroomFatherName() {
        return groomFatherName;
    }

    public void setGroomFatherName(String groomFatherName) {
        this.groomFatherName = groomFatherName;
    }

    public String getGroomAge() {
        return groomAge;
    }

    public void setGroomAge(String groomAge) {
        this.groomAge = groomAge;
    }

    public String getGroomAddress() {
        return groomAddress;
    }

    public void setGroomAddress(String groomAddress) {
        this.groomAddress = groomAddress;
    }

    public String getGroomDistrict() {
        return groomDistrict;
    }

    public void setGroomDistrict(String groomDistrict) {
        this.groomDistrict = groomDistrict;
    }

    public String getGroomStatus() {
        return groomStatus;
    }

    public void setGroomStatus(String groomStatus) {
        this.groomStatus = groomStatus;
    }

    public String getGroomImagePath() {
        return groomImagePath;
    }

    public void setGroomImagePath(String groomImagePath) {
        this.groomImagePath = groomImagePath;
    }

    public String getBrideName() {
        return brideName;
    }

    public void setBrideName(String brideName) {
        this.brideName = brideName;
    }

    public String getBrideDOB() {
        return brideDOB;
    }

    public void setBrideDOB(String brideDOB) {
        this.brideDOB = brideDOB;
    }

    public String getBrideApiDOB() {
        return brideApiDOB;
    }

    public void setBrideApiDOB(String brideApiDOB) {
        this.brideApiDOB = brideApiDOB;
    }

    public String getBrideFatherName() {
        return brideFatherName;
    }

    public void setBrideFatherName(String brideFatherName) {
        this.brideFatherName = brideFatherName;
    }

    public String getBrideAge() {
        return brideAge;
    }

    public void setBrideAge(String brideAge) {
        this.brideAge = brideAge;
    }

    public String getBrideAddress() {
        return brideAddress;
    }

    public void setBrideAddress(String brideAddress) {
        this.brideAddress = brideAddress;
    }

    public String getBrideDistrict() {
        return brideDistrict;
    }

    public void setBrideDistrict(String brideDistrict) {
        this.brideDistrict = brideDistrict;
    }

    public String getBrideStatus() {
        return brideStatus;
    }

    public void setBrideStatus(String brideStatus) {
        this.brideStatus = brideStatus;
    }

    public String getBrideImagePath() {
        return brideImagePath;
    }

    public void setBrideImagePath(String brideImagePath) {
        this.brideImagePath = brideImagePath;
    }

    public String getMariageDate() {
        return mariageDate;
    }

    public void setMariageDate(String mariageDate) {
        this.mariageDate = mariageDate;
    }

    public String getMarriagePlace() {
        return marriagePlace;
    }

    public void setMarriagePlace(String marriagePlace) {
        this.marriagePlace = marriagePlace;
    }

    public String getMarriageDistrict() {
        return marriageDistrict;
    }

    public void setMarriageDistrict(String marriageDistrict) {
        this.marriageDistrict = marriageDistrict;
    }

    public String getApiMariageDate() {
        return ApiMariageDate;
    }

    public void setApiMariageDate(String apiMariageDate) {
        // The parameter differs from the field only in the case of its first letter, so the bare
        // name on the left is the field. Renaming either to match the other would turn this into a
        // self-assignment of the parameter.
        ApiMariageDate = apiMariageDate;
    }

    public String getSubmissiondate() {
        return submissiondate;
    }

    public void setSubmissiondate(String submissiondate) {
        this.submissiondate = submissiondate;
    }

    public String getApiSubmissiondate() {
        return ApiSubmissiondate;
    }

    public void setApiSubmissiondate(String apiSubmissiondate) {
        ApiSubmissiondate = apiSubmissiondate;
    }

    public String getMarriageCertificatePath() {
        return marriageCertificatePath;
    }

    public void setMarriageCertificatePath(String marriageCertificatePath) {
        this.marriageCertificatePath = marriageCertificatePath;
    }

    public String getMarriageKind() {
        return marriageKind;
    }

    public void setMarriageKind(String marriageKind) {
        this.marriageKind = marriageKind;
    }

    public boolean isMarriageRegisterd() {
        return isMarriageRegisterd;
    }

    public void setMarriageRegisterd(boolean marriageRegisterd) {
        // Here too the names differ, so the bare name resolves to the field.
        isMarriageRegisterd = marriageRegisterd;
    }

    public boolean isDeclaration() {
        return declaration;
    }

    public void setDeclaration(boolean declaration) {
        this.declaration = declaration;
    }

    public String getMarriagePlaceAddress() {
        return marriagePlaceAddress;
    }

    public void setMarriagePlaceAddress(String marriagePlaceAddress) {
        this.marriagePlaceAddress = marriagePlaceAddress;
    }

    public String getFromSubmissionTime() {
        return fromSubmissionTime;
    }

    public void setFromSubmissionTime(String fromSubmissionTime) {
        this.fromSubmissionTime = fromSubmissionTime;
    }

    public String getToSubmissionTime() {
        return toSubmissionTime;
    }

    public void setToSubmissionTime(String toSubmissionTime) {
        this.toSubmissionTime = toSubmissionTime;
    }
}
