/*
 * Static device checks called from activities: network availability with one warning dialog at a
 * time, and mock-location detection that opens MessageActivity for a result. It also reads the
 * system location mode as an int code, checks the GPS provider, checks whether the manifest
 * requests a permission and hides the soft keyboard. All callers of checkInternet share the static
 * noInternetDialogShown flag. mockLocationRequestCode is the request code the caller gets back
 * after the mock-location screen.
 */
package com.obmeno.citizen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obmeno.citizen.activity.MessageActivity;
import com.obmeno.ghaziabad.R;

public class DeviceUtils {

    public static int mockLocationRequestCode=91;
    public static boolean noInternetDialogShown = false;

    public static boolean checkInternet(Activity ctx) {
        // While the warning is showing, later calls report no internet at once and open no second
        // dialog. The flag clears only when the user taps OK.
        if (noInternetDialogShown) return true;
        boolean internetUnavailable = false;
        if (!NetworkStatus.isConnected()) {//doesnot have internet
            noInternetDialogShown = true;
            internetUnavailable = true;
            // The dialog can't be cancelled, so the OK button, the only path that resets the flag,
            // is the only way out.
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setCancelable(false);
            builder.setMessage(ctx.getString(R.string.msg_no_internet)).setPositiveButton(ctx.getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    noInternetDialogShown = false;
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
        return internetUnavailable;
    }

    public static boolean checkMockLocation(Activity ctx, Location location) {
        // Starts as true, so a location counts as mock unless a check below says otherwise.
        boolean mockLocation = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mockLocation = location.isFromMockProvider();
        } else {
            // Before API 18 there is no per-fix flag, so the global setting decides. Any value
            // other than "0" counts as mock, whatever the given location.
            String mockLocationProvider = Settings.Secure.getString(ctx.getContentResolver(),
                    Settings.Secure.ALLOW_MOCK_LOCATION);
            mockLocation = !mockLocationProvider.equals("0");
        }
        if (mockLocation) {
            Intent intent=new Intent(ctx, MessageActivity.class);
            intent.putExtra("message",ctx.getString(R.string.msg_mock_location));
            intent.putExtra("is_for_mock_location",true);
            // The result comes back to ctx's onActivityResult with code 91.
            ctx.startActivityForResult(intent,mockLocationRequestCode);
        }
        return mockLocation;
    }

    /**
     * LOCATION_MODE_HIGH_ACCURACY: 3
     * LOCATION_MODE_BATTERY_SAVING: 2
     * LOCATION_MODE_SENSORS_ONLY: 1
     * LOCATION_MODE_OFF: 0
     * Setting not found: 999
     * Below KITKAT
     * NONE:1000
     * GPS_ONLY:3
     *
     */
    public static int getLocationMode(Activity ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // On KitKat and later this returns the system value 0 to 3. A missing setting is
                // logged and falls through to 999.
                return Settings.Secure.getInt(ctx.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            String locationProviders = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Older releases list enabled providers as text. A "gps" entry maps to 3, and anything
            // else, including null, maps to 1000.
            if (locationProviders != null && locationProviders.toLowerCase().contains("gps")) {
                return 3;
            } else {
                return 1000;
            }
        }
        return 999;
    }

    public static boolean isGpsEnabled(Context context) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network location alone gives false.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        return true;
    }

    public static boolean hasPermission(Context context, String permission) {
        try {
            // Checks the permissions the manifest requests, not whether they are granted at run
            // time. Any lookup error gives false.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) for (String p : info.requestedPermissions) {
                if (p.equals(permission)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void hideKeyboard(Activity ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = ctx.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(ctx);
        }
        // Flags of 0 put no condition on the hide request, so the keyboard is hidden however it
        // was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
