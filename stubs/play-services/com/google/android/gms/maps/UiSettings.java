package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services: keeps the map's control and gesture flags.
 */
public final class UiSettings
{
    private boolean gestures = true;
    private boolean myLocationButton = true;
    private boolean mapToolbar = true;
    private boolean zoomControls = true;
    private boolean compass = true;

    public void setAllGesturesEnabled(final boolean enabled)
    {
        this.gestures = enabled;
    }

    public void setMyLocationButtonEnabled(final boolean enabled)
    {
        this.myLocationButton = enabled;
    }

    public void setMapToolbarEnabled(final boolean enabled)
    {
        this.mapToolbar = enabled;
    }

    public void setZoomControlsEnabled(final boolean enabled)
    {
        this.zoomControls = enabled;
    }

    public void setCompassEnabled(final boolean enabled)
    {
        this.compass = enabled;
    }

    public boolean isScrollGesturesEnabled()
    {
        return this.gestures;
    }

    public boolean isZoomGesturesEnabled()
    {
        return this.gestures;
    }

    public boolean isMyLocationButtonEnabled()
    {
        return this.myLocationButton;
    }

    public boolean isMapToolbarEnabled()
    {
        return this.mapToolbar;
    }

    public boolean isZoomControlsEnabled()
    {
        return this.zoomControls;
    }

    public boolean isCompassEnabled()
    {
        return this.compass;
    }
}
