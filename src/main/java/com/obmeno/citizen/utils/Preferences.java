/*
 * Keeps the session and app state in one private SharedPreferences file, each value under a public
 * key constant that other code can also use directly. Every setter saves with apply, which updates
 * the in-memory copy at once and writes to disk later. A read right after a set therefore sees the
 * new value even before it reaches disk.
 */
package com.obmeno.citizen.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and the signed-in user's session, in SharedPreferences.
 */
public class Preferences {
    public static final String NAME = "citizen_preferences";
    public static final String USER_TOKEN = "user_token";
    public static final String USER_ID = "user_id";
    public static final String USER_ROLE_ID = "user_role_id";
    public static final String TOTAL_PAGES = "total_pages";
    public static final String CURRENT_PAGE = "current_page";
    public static final String SYNCED = "synced";
    public static final String JURISDICTIONS = "jurisdictions";
    public static final String PENDING_GRIEVANCE = "pending_grievance";

    private final SharedPreferences preferences;

    public Preferences(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getUserToken() {
        // Returns null until a token has been stored.
        return preferences.getString(USER_TOKEN, null);
    }

    public int getUserRoleId() {
        // Returns 0 until a role id has been stored, so a stored 0 cannot be told apart from an
        // unset role.
        return preferences.getInt(USER_ROLE_ID, 0);
    }

    public void setUserId(String userId) {
        preferences.edit().putString(USER_ID, userId).apply();
    }

    public void setTotalPages(int totalPages) {
        preferences.edit().putInt(TOTAL_PAGES, totalPages).apply();
    }

    public void setCurrentPage(int page) {
        preferences.edit().putInt(CURRENT_PAGE, page).apply();
    }

    /**
     * Writes under the same CURRENT_PAGE key as setCurrentPage.
     */
    public void setPage(int page) {
        setCurrentPage(page);
    }

    public void setSynced(boolean synced) {
        preferences.edit().putBoolean(SYNCED, synced).apply();
    }

    public void setJurisdictions(String json) {
        preferences.edit().putString(JURISDICTIONS, json).apply();
    }

    public void setPendingGrievance(String grievance) {
        preferences.edit().putString(PENDING_GRIEVANCE, grievance).apply();
    }
}
