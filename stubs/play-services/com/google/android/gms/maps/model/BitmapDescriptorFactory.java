package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services: makes marker images.
 */
public final class BitmapDescriptorFactory
{
    private BitmapDescriptorFactory()
    {
    }

    public static BitmapDescriptor fromResource(final int resourceId)
    {
        return new BitmapDescriptor(resourceId);
    }
}
