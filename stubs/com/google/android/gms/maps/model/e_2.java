package com.google.android.gms.maps.model;

/**
 * Stand-in for the Google Maps marker, under the name that the app's code uses: it holds its tag
 * (c) and shows its info window again (b). With no map here, showing does nothing.
 */
public class e_2 {
    private final Object tag;

    public e_2(Object tag) {
        this.tag = tag;
    }

    public Object c() {
        return tag;
    }

    public void b() {
    }
}
