/*
 * Keeps one application object that hands out a shared DatabaseHelper and a shared Preferences,
 * each created on first request, and holds the latest SyncResponse in memory. The static instance
 * is set in onCreate, so getInstance returns null until the platform has created the application.
 * The static helpers formatName and getVersionCode need no instance and can be called from
 * anywhere.
 */
package com.obmeno.citizen;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.obmeno.citizen.database.DatabaseHelper;
import com.obmeno.citizen.response.SyncResponse;
import com.obmeno.citizen.utils.Logger;
import com.obmeno.citizen.utils.Preferences;

/**
 * The application: one instance that holds the local store, the stored preferences (which also
 * hold the signed-in user's session) and the last sync reply.
 */
public class UMApp extends Application {

    /**
     * Set once in onCreate and read through getInstance by code that has no Context of its own.
     */
    private static UMApp instance;
    private DatabaseHelper databaseHelper;
    private Preferences preferences;
    private SyncResponse syncResponse;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static UMApp getInstance() {
        return instance;
    }

    /**
     * Synchronized, so two threads asking at once still share one helper; every later call returns
     * that same object.
     */
    public synchronized DatabaseHelper getDatabaseHelper() {
        if (databaseHelper == null) {
            databaseHelper = new DatabaseHelper(this);
        }
        return databaseHelper;
    }

    /**
     * Built lazily and synchronized in the same way as getDatabaseHelper.
     */
    public synchronized Preferences getPreferences() {
        if (preferences == null) {
            preferences = new Preferences(this);
        }
        return preferences;
    }

    /**
     * Returns the very same Preferences object as getPreferences; there is no separate session
     * store.
     */
    public Preferences getSession() {
        return getPreferences();
    }

    public void setSyncResponse(SyncResponse syncResponse) {
        this.syncResponse = syncResponse;
    }

    /**
     * Stores only in the in-memory field, so the reply is gone when the process ends.
     */
    public void saveSyncResponse(SyncResponse syncResponse) {
        setSyncResponse(syncResponse);
    }

    /**
     * Null or empty text gives the default.
     */
    public String valueOrDefault(String value, String defaultValue) {
        // Only null and the empty string fall back: a single space " " is returned as it is.
        return (value == null || value.isEmpty()) ? defaultValue : value;
    }

    /**
     * Each word starts with a capital letter and goes on in small letters: "rAM kumar" gives
     * "Ram Kumar". Null stays null.
     */
    public static String formatName(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(name.length());
        boolean wordStart = true;
        for (char c : name.toCharArray()) {
            builder.append(wordStart ? Character.toUpperCase(c) : Character.toLowerCase(c));
            // Any whitespace, tabs included, starts a new word, but punctuation does not:
            // "mary-jane" gives "Mary-jane", and a run of two spaces keeps both spaces.
            wordStart = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * The versionCode of the installed package, or 0 when it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            // Looks the package up by its own name with no extra flags.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError("Version code not found", e);
            return 0;
        }
    }
}
