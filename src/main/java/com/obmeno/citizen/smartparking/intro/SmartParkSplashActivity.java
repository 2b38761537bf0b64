/*
 * Lets the user reach the parking list only with network access and location permission, and
 * passes the device's position on through shared static fields. onCreate checks connectivity once.
 * When offline, it shows a dialog whose button closes the activity. When online, checkPermissions
 * asks for fine and then coarse location one at a time. onRequestPermissionsResult calls it again
 * after each answer, until both are granted or a permanent denial finishes the activity. Once both
 * are held, tracking starts after a one-second delay; with a position, the parking list opens and
 * the splash finishes.
 */
package com.obmeno.citizen.smartparking.intro;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.obmeno.citizen.smartparking.activity.ParkingListActivity;
import com.obmeno.citizen.smartparking.helper.ConnectivityChecker;
import com.obmeno.citizen.smartparking.helper.ParkLocation;
import com.obmeno.ghaziabad.R;

import java.util.TimerTask;

public class SmartParkSplashActivity extends Activity {

    LocationTracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_smartparking);

        new ConnectivityChecker();
        if (ConnectivityChecker.isNetworkAvailable(getApplicationContext())) {
            checkPermissions();
        }else {
            Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
            // The dialog can't be dismissed with back or an outside tap, so its button is the only
            // way out, and that button finishes the activity.
            new AlertDialog.Builder(SmartParkSplashActivity.this)
                    .setTitle("Internet Connection Failed !").setMessage("Please Check Internet Connection")
                    .setCancelable(false)
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            finish();
                        }
                    }).show();
        }
    }

    private void checkPermissions() {
        int permissionCheck = ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
        else {

            permissionCheck = ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
            else {
                // The handler is created on the main thread, so the posted task runs there. The
                // TimerTask serves only as a Runnable; no Timer is involved.
                final Handler handler = new Handler();
                handler.postDelayed(
                        new TimerTask() {
                            @Override
                            public void run() {
                                startTracking();
                            }
                        },
                1000);
            }

        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial that Android will no longer ask about (never ask again, or a policy) ends the
        // splash, since it would be refused at once on every request.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
            finish();
            return;
        }
        // Otherwise the check runs again. A denial prompts again, and a grant moves on to the next
        // permission or to tracking.
        checkPermissions();

    }

    private void startTracking() {
        tracker= new LocationTracker(this);
        // Without a location the parking list is not opened, and the tracker's own handling takes
        // over.
        if (tracker.canGetLocation()) {
            openParkingList(tracker.getLatitude(), tracker.getLongitude());

        }
        else
            tracker.handleLocationUnavailable(this);

    }

    private void openParkingList(double latitude, double longitude) {
        Intent parkingList= new Intent(getApplicationContext(), ParkingListActivity.class);
        // The position reaches the next screen through these static fields, not as intent extras.
        // They are set before the list activity starts.
        ParkLocation.latitude=latitude;
        ParkLocation.longitude=longitude;
        startActivity(parkingList);
        // Finishing takes the splash off the back stack, so pressing back from the list does not
        // return here.
        finish();
    }
}
