package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.e_2;

/**
 * Stand-in for the Google Maps map type, under the name that the app's code uses. Google Play
 * services is not served here; this holds only the info-window adapter type that the app
 * implements.
 */
public class c_2 {

    /** The adapter that gives a marker's info window (a) and its frame (b). */
    public interface b_2 {
        View a(e_2 marker);

        View b(e_2 marker);
    }
}
