/*
 * Checks connectivity from anywhere by passing the application instance from UMApp.getInstance to
 * ConnectivityChecker.
 */
package com.obmeno.citizen.utils;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.smartparking.helper.ConnectivityChecker;

/**
 * Whether the device has a network, checked the same way as the smart-parking screens do.
 */
public class NetworkStatus {

    public static boolean isConnected() {
        return ConnectivityChecker.isNetworkAvailable(UMApp.getInstance());
    }
}
