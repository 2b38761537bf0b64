/*
 * Login reply read by Gson: a success flag, an error, an int from server_citizen_acl_upgrade, a
 * list of MenuItem under access_menu_list, and a "user" object mapped onto UpgradeFlags.
 * UpgradeFlags holds int upgrade values, two booleans and an AppUpgrade under upgrade_300. Any int
 * or boolean missing from the JSON reads as 0 or false, while object and list fields stay null.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {


    public UpgradeFlags getUser() {
        return user;
    }

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * Only the keys declared in UpgradeFlags are read from the "user" object; Gson skips any
     * others.
     */
    @Expose
    @SerializedName("user")
    private UpgradeFlags user;

    public boolean isSuccess() {
        return success;
    }

    @Expose
    @SerializedName("error")
    private ApiResponse error;

    public int getServerCitizenAclUpgrade() {
        return serverCitizenAclUpgrade;
    }

    /**
     * A primitive int, so an absent key reads as 0 and looks the same as a 0 that was actually
     * sent.
     */
    @Expose
    @SerializedName("server_citizen_acl_upgrade")
    private int serverCitizenAclUpgrade;

    public ApiResponse getError() {
        return error;
    }

    public List<MenuItem> getAccessMenuList() {
        return accessMenuList;
    }

    @Expose
    @SerializedName("access_menu_list")
    private List<MenuItem> accessMenuList;


    /**
     * Inner (non-static) class, like AppUpgrade, so Java code that builds one directly needs an
     * enclosing LoginResponse.
     */
    public class UpgradeFlags {

        @Expose
        @SerializedName("upgrade_300")
        private AppUpgrade upgrade300;

        @Expose
        @SerializedName("category_upgrade")
        private int categoryUpgrade;

        @Expose
        @SerializedName("zone_upgrade")
        private int zoneUpgrade;

        /**
         * The key is written "issuestatus_upgrade", with the words run together, unlike the field;
         * the field can be renamed safely, but the key must stay as the server sends it.
         */
        @Expose
        @SerializedName("issuestatus_upgrade")
        private int issueStatusUpgrade;

        public int getChecklistUpgrade() {
            return checklistUpgrade;
        }

        public int getSwachtaQueUpgrade() {
            return swachtaQueUpgrade;
        }

        @Expose
        @SerializedName("department_upgrade")
        private int departmentUpgrade;

        @Expose
        @SerializedName("channel_upgrade")
        private int channelUpgrade;

        @Expose
        @SerializedName("checklist_upgrade")
        private int checklistUpgrade;

        @Expose
        @SerializedName("swachta_que_upgrade")
        private int swachtaQueUpgrade;

        @Expose
        @SerializedName("rwa_office_upgrade")
        private int rwaOfficeUpgrade;

        /**
         * The key is spelled "juridiction_upgrade" while the field and getter use jurisdiction;
         * only the key string decides the mapping.
         */
        @Expose
        @SerializedName("juridiction_upgrade")
        private int jurisdictionUpgrade;

        /**
         * Booleans default to false, so isPhotoRequiredCreateIssue() returns false when the key is
         * missing.
         */
        @Expose
        @SerializedName("is_photo_required_create_issue")
        private boolean isPhotoRequiredCreateIssue;

        @Expose
        @SerializedName("profile_missing_alert")
        private boolean profileMissingAlert;

        public int getCategoryUpgrade() {
            return categoryUpgrade;
        }

        public AppUpgrade getUpgrade300() {
            return upgrade300;
        }

        public int getZoneUpgrade() {
            return zoneUpgrade;
        }

        public int getChannelUpgrade() {
            return channelUpgrade;
        }

        public int getRwaOfficeUpgrade() {
            return rwaOfficeUpgrade;
        }

        public int getJurisdictionUpgrade() {
            return jurisdictionUpgrade;
        }

        public int getIssueStatusUpgrade() {
            return issueStatusUpgrade;
        }

        public boolean isProfileMissingAlert() {
            return profileMissingAlert;
        }

        public boolean isPhotoRequiredCreateIssue() {
            return isPhotoRequiredCreateIssue;
        }

        public int getDepartmentUpgrade() {
            return departmentUpgrade;
        }
    }


    public class AppUpgrade {

        @Expose
        @SerializedName("priority")
        private String priority;

        public String getPriority() {
            return priority;
        }

        public int getLatestVersion() {
            return latestVersion;
        }

        public String getReleaseNotes() {
            return releaseNotes;
        }

        public int getReminderDays() {
            return reminderDays;
        }

        /**
         * latest_version and reminder_days are ints, so a JSON number with a fraction or outside
         * the int range makes parsing fail; priority and release_notes are kept as text.
         */
        @Expose
        @SerializedName("latest_version")
        private int latestVersion;

        @Expose
        @SerializedName("release_notes")
        private String releaseNotes;

        @Expose
        @SerializedName("reminder_days")
        private int reminderDays;



    }
}
