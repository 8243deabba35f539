package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Play services: hands out location clients.
 */
public final class LocationServices
{
    public static FusedLocationProviderClient getFusedLocationProviderClient(final Activity activity)
    {
        return new FusedLocationProviderClient(activity);
    }

    /**
     * Gives the platform LocationManager's last known GPS location.
     */
    public static final class FusedLocationProviderClient
    {
        private final Activity activity;

        FusedLocationProviderClient(final Activity activity)
        {
            this.activity = activity;
        }

        public Task<Location> getLastLocation()
        {
            // Reads only the GPS provider's last fix, unlike Play services, which fuses all
            // providers.
            return new Task<>(((LocationManager)this.activity.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }
    }
}
