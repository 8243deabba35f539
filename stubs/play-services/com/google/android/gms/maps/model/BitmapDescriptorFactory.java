package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services: makes marker images, kept as their resource ids.
 */
public final class BitmapDescriptorFactory
{
    /**
     * Needs no maps initialization, unlike Play services, which throws before it.
     */
    public static BitmapDescriptor fromResource(final int resourceId)
    {
        return new BitmapDescriptor(resourceId);
    }

    /**
     * A marker image.
     */
    public static final class BitmapDescriptor
    {
        public final int resourceId;

        BitmapDescriptor(final int resourceId)
        {
            this.resourceId = resourceId;
        }
    }
}
