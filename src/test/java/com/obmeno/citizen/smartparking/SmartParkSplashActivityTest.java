package com.obmeno.citizen.smartparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.smartparking.activity.ParkingListActivity;
import com.obmeno.citizen.smartparking.helper.ParkLocation;
import com.obmeno.citizen.smartparking.intro.SmartParkSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmartParkSplashActivityTest {

    @Test
    public void withNetworkPermissionsAndLocationOpensTheParkingList() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof UMApp);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(28.67);
        location.setLongitude(77.45);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        SmartParkSplashActivity splash = Robolectric.buildActivity(SmartParkSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ParkingListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(28.67, ParkLocation.latitude, 0);
        assertEquals(77.45, ParkLocation.longitude, 0);
        assertTrue(splash.isFinishing());
    }
}
