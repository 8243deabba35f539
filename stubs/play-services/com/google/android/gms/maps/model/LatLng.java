package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services: a place in degrees.
 */
public final class LatLng
{
    public final double latitude;
    public final double longitude;

    public LatLng(final double latitude, final double longitude)
    {
        // Keeps degrees as given; Play services clamps latitude and wraps longitude.
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(final Object o)
    {
        return o instanceof LatLng && ((LatLng)o).latitude == this.latitude && ((LatLng)o).longitude == this.longitude;
    }

    @Override
    public int hashCode()
    {
        return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
    }

    @Override
    public String toString()
    {
        return "lat/lng: (" + this.latitude + "," + this.longitude + ")";
    }
}
