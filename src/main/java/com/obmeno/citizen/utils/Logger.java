/*
 * Writes to android.util.Log under a single tag: log at debug level, the other methods at error
 * level. String.valueOf turns a null message into the text null.
 */
package com.obmeno.citizen.utils;

import android.util.Log;

/**
 * The app's log, written to android.util.Log under one tag.
 */
public class Logger {
    private static final String TAG = "Citizen";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message, Exception e) {
        Log.e(TAG, String.valueOf(message), e);
    }
}
