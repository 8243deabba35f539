package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for Google Play services: makes camera moves.
 */
public final class CameraUpdateFactory
{
    /**
     * Play services' CameraUpdate is a top-level class; this stub nests it.
     */
    public static CameraUpdate newCameraPosition(final CameraPosition position)
    {
        return new CameraUpdate(position);
    }

    /**
     * A camera move to a position.
     */
    public static final class CameraUpdate
    {
        final CameraPosition position;

        CameraUpdate(final CameraPosition position)
        {
            this.position = position;
        }
    }
}
