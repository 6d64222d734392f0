/*
 * Stand-in for Google Play services' LocationServices: the real fused client needs Google Play
 * services on a device; this one gives a client that hands on to android.location.LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
