/*
 * Shows nearby parkings as text rows in a ListView. onCreate fetches them on a plain background
 * thread, using the static ParkLocation coordinates, and passes the reply back to the UI thread,
 * where show adds one row per parking. If ParkLocation was never set, the fetch uses 0.0, 0.0.
 */
package com.obmeno.citizen.smartparking.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.ParkingListResponse;
import com.obmeno.citizen.response.ParkingStatus;
import com.obmeno.citizen.smartparking.helper.ParkLocation;
import com.obmeno.ghaziabad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the parkings near ParkLocation's position: each one's address and its two- and
 * four-wheeler status.
 */
public class ParkingListActivity extends Activity {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) findViewById(R.id.parking_list)).setAdapter(adapter);
        // The fetch runs off the main thread, and the adapter is changed only inside
        // runOnUiThread, because views belong to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ParkingListResponse response = new ApiClient().fetchParkings(ParkLocation.latitude, ParkLocation.longitude);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        show(response);
                    }
                });
            }
        }).start();
    }

    private void show(ParkingListResponse response) {
        // A null reply, or a reply with no list, leaves the list empty and shows the user nothing.
        List<ParkingStatus> parkings = response == null ? null : response.getParkings();
        if (parkings == null) {
            return;
        }
        for (ParkingStatus parking : parkings) {
            adapter.add(parking.getAddress() + "\n2W: " + parking.getAvailability2Wh() + "  4W: " + parking.getAvailability4Wh());
        }
    }
}
