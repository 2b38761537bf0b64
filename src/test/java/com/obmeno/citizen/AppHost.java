/*
 * Runs the app end to end under Robolectric. It starts a CityServer from a seed file, points
 * ApiClient at it, grants location permissions and plants a GPS fix, then launches the manifest's
 * launcher activity. Each screen runs for about two seconds and is printed along with any parking
 * rows. The activity that screen started becomes the next screen, until a screen starts nothing.
 */
package com.obmeno.citizen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.ghaziabad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import server.CityServer;

/**
 * Starts the app as Android would, with Robolectric as the host: the stand-in server runs, a
 * location is given (citizen.latitude, citizen.longitude), the launcher activity named by the
 * manifest starts, and each screen it reaches is printed with what it shows. Not a test; the README
 * says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        // The citizen.server.port property sets the port and defaults to 0. The seed file path is
        // resolved against the working directory.
        CityServer server = new CityServer(Integer.getInteger("citizen.server.port", 0), new File("stubs/server/seed.json"));
        ApiClient.baseUrl = server.url();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // The coordinates come from system properties with built-in defaults; a non-numeric value
        // fails here with NumberFormatException.
        location.setLatitude(Double.parseDouble(System.getProperty("citizen.latitude", "28.67")));
        location.setLongitude(Double.parseDouble(System.getProperty("citizen.longitude", "77.45")));
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // LocationTracker reads only providers that report themselves enabled, so the planted fix
        // needs both calls.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Forty rounds of a real 50 ms sleep plus 50 ms of looper time give background
            // threads, such as the parking fetch, time to post their results to the main thread.
            for (int i = 0; i < 40; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
            ListView list = screen.findViewById(R.id.parking_list);
            // Screens without a parking_list view print no rows, and newlines inside a row print
            // as a bar.
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                System.out.println("  " + String.valueOf(list.getAdapter().getItem(i)).replace("\n", " | "));
            }
            // getNextStartedActivity returns null once a screen started nothing, which ends the
            // loop. Only the first activity each screen started is followed.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        server.stop();
    }
}
