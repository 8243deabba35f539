package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services: a marker on the map, with a tag for the app's own use.
 */
public final class Marker
{
    private final LatLng position;
    private final String title;
    private Object tag;

    /**
     * Public here, unlike Play services, where only addMarker makes markers.
     */
    public Marker(final MarkerOptions options)
    {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition()
    {
        return this.position;
    }

    public String getTitle()
    {
        return this.title;
    }

    public void setTag(final Object tag)
    {
        this.tag = tag;
    }

    public Object getTag()
    {
        return this.tag;
    }
}
