/*
 * Exercises DeviceUtils, AlertHelper and MapInfoWindowAdapter on a Robolectric activity that is
 * rebuilt before each case. Dialogs are found through ShadowDialog's latest dialog, and every
 * button click is followed by draining the main looper so the click's handling finishes before the
 * checks run. The info window case starts its own CityServer to serve the shop image and stops it
 * in finally.
 */
package com.obmeno.citizen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.obmeno.citizen.model.ClusterItemJob;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.Shop;
import com.obmeno.ghaziabad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import server.CityServer;

/** DeviceUtils, AlertHelper and the map's info window. */
@RunWith(RobolectricTestRunner.class)
public class DeviceHelpersTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The no-internet flag is static and outlives a single case, so it is cleared here to let
        // each case show the dialog afresh.
        DeviceUtils.noInternetDialogShown = false;
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs whatever the click posted, such as dismissing the dialog,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNoInternetDialogShowsOnceUntilItsOk() {
        // checkInternet gives true when there is no connection: with the default active network it
        // gives false, and only after the active network is set to null does it give true and show
        // the dialog.
        assertFalse(DeviceUtils.checkInternet(activity));
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(DeviceUtils.checkInternet(activity));
        AlertDialog dialog = latestDialog();
        // A second call while the dialog is up opens no new dialog, so the latest dialog is still
        // the same one.
        assertTrue(DeviceUtils.checkInternet(activity));
        assertEquals(dialog, latestDialog());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // Pressing OK clears the shown state, so the next call opens a fresh dialog.
        assertTrue(DeviceUtils.checkInternet(activity));
        assertTrue(dialog != latestDialog());
    }

    @Test
    public void locationModeGpsAndDeclaredPermissions() {
        Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        assertEquals(3, DeviceUtils.getLocationMode(activity));
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(DeviceUtils.isGpsEnabled(activity));
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(DeviceUtils.isGpsEnabled(activity));
        assertTrue(DeviceUtils.hasPermission(activity, Manifest.permission.CAMERA));
        assertFalse(DeviceUtils.hasPermission(activity, Manifest.permission.READ_CONTACTS));
    }

    @Test
    public void hideKeyboardHidesItFromTheFocusedView() {
        View field = new TextView(activity);
        activity.setContentView(field);
        field.requestFocus();
        InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first, so the check proves hideKeyboard hid it from the focused
        // view rather than that it was never up.
        input.showSoftInput(field, 0);
        DeviceUtils.hideKeyboard(activity);
        assertFalse(shadowOf(input).isSoftInputVisible());
    }

    @Test
    public void alertHelperDialogsCloseOnlyThroughTheirButtons() {
        AlertHelper.showMessage("Saved", activity);
        AlertDialog one = latestDialog();
        // The message dialog is not cancelable, so only its button can close it.
        assertFalse(shadowOf(one).isCancelable());
        click(one, DialogInterface.BUTTON_POSITIVE);
        assertFalse(one.isShowing());

        final int[] clicked = {0};
        AlertHelper.showMessageWithTwoButtons("Delete?", "Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clicked[0] = which;
            }
        }, "No", null, activity);
        AlertDialog two = latestDialog();
        assertEquals("Yes", two.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(two, DialogInterface.BUTTON_POSITIVE);
        assertEquals(DialogInterface.BUTTON_POSITIVE, clicked[0]);
    }

    @Test
    public void theInfoWindowShowsTheShopAndItsFirstImageLoadShowsTheWindowAgain() throws Exception {
        CityServer server = new CityServer(0, new File("stubs/server/seed.json"));
        try {
            // The image base URL points at the local server, so the shop's image_name, corner.png,
            // is fetched from there.
            ApiClient.imageBaseUrl = server.url() + "images/";
            Shop shop = new Gson().fromJson("{\"shop_name\":\"Corner Store\",\"image_name\":\"corner.png\",\"avg_ratings\":3.5}", Shop.class);
            Marker marker = mock(Marker.class);
            when(marker.getTag()).thenReturn(new ClusterItemJob(shop));
            MapInfoWindowAdapter adapter = new MapInfoWindowAdapter(activity);
            View view = adapter.getInfoContents(marker);
            assertEquals("Corner Store", ((TextView) view.findViewById(R.id.title)).getText().toString());
            assertEquals(3.5f, ((AppCompatRatingBar) view.findViewById(R.id.rating)).getRating(), 0);
            // Picasso batches its results on a delay, so the clock moves on while the load runs.
            RoundedImageView image = view.findViewById(R.id.image);
            // Up to 100 rounds: each sleeps 50 ms of real time to let the load thread work and
            // moves the looper on 250 ms, stopping as soon as the image has a drawable.
            for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            }
            // The finished image load calls showInfoWindow once, which redraws the window with the
            // picture in it.
            verify(marker, times(1)).showInfoWindow();
            assertTrue(image.getDrawable() != null);

            // A second build after the image is in place runs the looper the same way, and
            // showInfoWindow must still have been called only once, so only the first load
            // refreshes the window.
            adapter.getInfoContents(marker);
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            }
            verify(marker, times(1)).showInfoWindow();
            // getInfoWindow gives null, which leaves the map's default frame around the contents.
            assertEquals(null, adapter.getInfoWindow(marker));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anUntaggedMarkerShowsAnEmptyWindow() {
        // A bare mock's getTag returns null, and the adapter must still inflate the view, with an
        // empty title and a zero rating.
        View view = new MapInfoWindowAdapter(activity).getInfoContents(mock(Marker.class));
        assertEquals(0f, ((AppCompatRatingBar) view.findViewById(R.id.rating)).getRating(), 0);
        assertEquals("", ((TextView) view.findViewById(R.id.title)).getText().toString());
    }
}
