package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services: a marker image, kept as its resource id.
 */
public final class BitmapDescriptor
{
    public final int resourceId;

    BitmapDescriptor(final int resourceId)
    {
        this.resourceId = resourceId;
    }
}
