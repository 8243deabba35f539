package com.google.android.gms.location;

import android.app.Activity;

/**
 * Stand-in for Google Play services: hands out location clients.
 */
public final class LocationServices
{
    private LocationServices()
    {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(final Activity activity)
    {
        return new FusedLocationProviderClient(activity);
    }
}
