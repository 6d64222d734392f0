/*
 * Stand-in for Google Play services' LocationRequest: keeps what the GPS provider of the
 * FusedLocationProviderClient stand-in uses (interval and smallest displacement).
 */
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval;
    float smallestDisplacement;

    public void setInterval(long interval) {
        this.interval = interval;
    }

    // LocationManager has no fastest interval, and its GPS provider no other priority.
    public void setFastestInterval(long fastestInterval) {
    }

    public void setPriority(int priority) {
    }

    public void setSmallestDisplacement(float smallestDisplacement) {
        this.smallestDisplacement = smallestDisplacement;
    }
}
