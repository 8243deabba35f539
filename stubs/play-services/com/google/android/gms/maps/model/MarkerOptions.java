package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services: what a marker is made from.
 */
public final class MarkerOptions
{
    private LatLng position;
    private BitmapDescriptorFactory.BitmapDescriptor icon;
    private String title;

    /**
     * Takes null, which Play services rejects because every marker needs a position.
     */
    public MarkerOptions position(final LatLng position)
    {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(final BitmapDescriptorFactory.BitmapDescriptor icon)
    {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(final String title)
    {
        this.title = title;
        return this;
    }

    public LatLng getPosition()
    {
        return this.position;
    }

    public BitmapDescriptorFactory.BitmapDescriptor getIcon()
    {
        return this.icon;
    }

    public String getTitle()
    {
        return this.title;
    }
}
