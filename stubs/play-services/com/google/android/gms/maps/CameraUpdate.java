package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for Google Play services: a camera move to a position.
 */
public final class CameraUpdate
{
    final CameraPosition position;

    CameraUpdate(final CameraPosition position)
    {
        this.position = position;
    }
}
