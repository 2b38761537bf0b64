/*
 * Static coordinates shared between screens; both stay 0.0 until something assigns them.
 */
package com.obmeno.citizen.smartparking.helper;

/**
 * The position that the splash found, read by the parking list.
 */
public class ParkLocation {
    public static double latitude;
    public static double longitude;
}
