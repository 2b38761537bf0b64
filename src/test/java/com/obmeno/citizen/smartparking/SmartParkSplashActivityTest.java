/*
 * Drives SmartParkSplashActivity under Robolectric and checks where each start path leads. With
 * network, both location permissions and a last known location, it opens ParkingListActivity. With
 * no network, or a permission refused with no rationale, it finishes; with a rationale it asks
 * again; with no location it offers the location settings. ParkLocation's static coordinates carry
 * the found position from the splash to the list. The last test sets those coordinates itself and
 * points ApiClient at a local CityServer, so it runs without the splash.
 */
package com.obmeno.citizen.smartparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.smartparking.activity.ParkingListActivity;
import com.obmeno.citizen.smartparking.helper.ParkLocation;
import com.obmeno.citizen.smartparking.intro.SmartParkSplashActivity;
import com.obmeno.ghaziabad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import server.CityServer;

/** The start: splash, its error paths, and the parking list it opens. */
@RunWith(RobolectricTestRunner.class)
public class SmartParkSplashActivityTest {
    private Application app;
    private LocationManager manager;

    @Before
    public void setUp() {
        // Robolectric builds a new application for each test, so granted permissions and shadow
        // state do not carry over; static fields such as ParkLocation's and ApiClient.baseUrl do.
        app = RuntimeEnvironment.getApplication();
        // Kept so tests can drive its shadow, which enables the GPS provider and supplies a last
        // known location.
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    private void grantLocation() {
        // Both are granted because the permission test shows the splash asks for fine location
        // first and then coarse.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private SmartParkSplashActivity startSplash() {
        // setup() takes the activity through create, start and resume, so the splash's start-up
        // checks have already run when it returns.
        SmartParkSplashActivity splash = Robolectric.buildActivity(SmartParkSplashActivity.class).setup().get();
        // Runs one second of main-looper time so that anything the splash posts with a delay of up
        // to a second has run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    @Test
    public void withNetworkPermissionsAndLocationOpensTheParkingList() {
        // Fails early if the test application is not UMApp.
        assertTrue(app instanceof UMApp);
        grantLocation();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(28.67);
        location.setLongitude(77.45);
        // GPS is the only provider given a location here; without these two lines the splash takes
        // the no-location path shown in a later test.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        SmartParkSplashActivity splash = startSplash();

        // getNextStartedActivity pops the recorded intent, so a second call would return the next
        // one or null.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ParkingListActivity.class.getName(), next.getComponent().getClassName());
        // A delta of 0 demands that the exact values set above come through ParkLocation.
        assertEquals(28.67, ParkLocation.latitude, 0);
        assertEquals(77.45, ParkLocation.longitude, 0);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutNetworkTheDialogsOkFinishesTheSplash() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the splash sees as offline; the test expects a toast and a
        // framework AlertDialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SmartParkSplashActivity splash = startSplash();
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dismiss and finish run through the main looper, so it is idled before checking
        // isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    /** Delivers a permission result as Android does: the pending request ends, then the activity hears. */
    private static void answer(SmartParkSplashActivity splash, String permission, int result) {
        // Activity ignores a new requestPermissions call while this private flag is set, so it is
        // cleared first; otherwise a re-request made from the callback would never be recorded.
        ReflectionHelpers.setField(splash, "mHasCurrentPermissionsRequest", false);
        // Request code 2 is passed with a single permission and a single result.
        splash.onRequestPermissionsResult(2, new String[]{permission}, new int[]{result});
    }

    @Test
    public void aDeniedPermissionIsAskedForAgain() {
        // With a rationale to show, a denial should lead to fine location being requested again,
        // not to a finish.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        SmartParkSplashActivity splash = startSplash();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        answer(splash, Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_DENIED);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // The grant is also recorded on the application, so a check after the callback sees fine
        // location as held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        answer(splash, Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
        // After fine location is granted, the next request is expected to be for coarse location.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void aPermissionThatIsNoLongerAskedAboutEndsTheSplash() {
        SmartParkSplashActivity splash = startSplash();
        shadowOf(splash).getNextStartedActivity(); // the first request
        // No rationale is set in this test, so the denial counts as final and the splash is
        // expected to finish.
        answer(splash, Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_DENIED);
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withNoLocationTheUserIsSentToTheLocationSettings() {
        grantLocation();
        SmartParkSplashActivity splash = startSplash();
        // This dialog is the support-library AlertDialog, not the framework one the network test
        // uses, so the cast must name that class.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button is expected to start the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        assertEquals(app.getString(R.string.msg_location_unavailable),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theParkingListShowsTheParkingsNearTheFoundPosition() throws Exception {
        // Port 0 lets CityServer take a free port; url() then reports it.
        CityServer server = new CityServer(0, new File("stubs/server/seed.json"));
        try {
            // baseUrl and the ParkLocation fields are static, so the values set here stay for any
            // later test in the same run.
            ApiClient.baseUrl = server.url();
            ParkLocation.latitude = 28.67;
            ParkLocation.longitude = 77.45;
            ParkingListActivity list = Robolectric.buildActivity(ParkingListActivity.class).setup().get();
            ListView view = list.findViewById(R.id.parking_list);
            // The list loads off the main thread; this polls up to 100 times at 50 ms, about 5
            // seconds, and idles the main looper each time so the adapter update can land.
            for (int i = 0; i < 100 && view.getAdapter().getCount() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, view.getAdapter().getCount());
            // Each row is the name, a newline, then the 2W and 4W counts separated by two spaces,
            // with "--" where a count is absent.
            assertEquals("Navyug Market\n2W: 12  4W: --", view.getAdapter().getItem(0));
            assertEquals("Raj Nagar District Centre\n2W: --  4W: 5", view.getAdapter().getItem(1));
        } finally {
            // Stopped in finally so a failed assertion still frees the port.
            server.stop();
        }
    }
}
