/*
 * Takes a single snapshot of the device position in the constructor. GPS is tried first, and the
 * network provider only if GPS gave nothing. Callers must check canGetLocation before using the
 * getters, and can call handleLocationUnavailable to send the user to the location settings.
 */
package com.obmeno.citizen.smartparking.intro;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.obmeno.citizen.utils.AlertHelper;
import com.obmeno.ghaziabad.R;

/**
 * The device's last known position, from GPS or else the network provider.
 */
public class LocationTracker {

    private Location location;

    @SuppressWarnings("MissingPermission")
    public LocationTracker(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // Once one provider yields a location, the next provider is skipped. A provider that
            // is enabled but has no last fix leaves location null, so the next provider gets its
            // turn.
            if (location == null && manager.isProviderEnabled(provider)) {
                location = manager.getLastKnownLocation(provider);
            }
        }
    }

    public boolean canGetLocation() {
        return location != null;
    }

    /**
     * Both getters throw NullPointerException when no location was found.
     */
    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    /**
     * Asks the user to turn location on; ok opens the location settings.
     */
    public void handleLocationUnavailable(final Activity activity) {
        AlertHelper.showMessageWithListener(activity.getString(R.string.msg_location_unavailable), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }, activity);
    }
}
