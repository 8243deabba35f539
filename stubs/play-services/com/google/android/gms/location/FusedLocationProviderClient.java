package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Play services: gives the platform LocationManager's last known GPS location.
 */
public final class FusedLocationProviderClient
{
    private final Activity activity;

    FusedLocationProviderClient(final Activity activity)
    {
        this.activity = activity;
    }

    public Task<Location> getLastLocation()
    {
        final LocationManager manager = (LocationManager)this.activity.getSystemService(Context.LOCATION_SERVICE);
        return new Task<>(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }
}
