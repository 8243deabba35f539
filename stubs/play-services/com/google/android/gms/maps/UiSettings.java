package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services: keeps the map's gesture and zoom-control flags; the other
 * controls are not drawn, so their flags are dropped.
 */
public final class UiSettings
{
    private boolean gestures = true;
    private boolean zoomControls = true;

    public void setAllGesturesEnabled(final boolean enabled)
    {
        this.gestures = enabled;
    }

    public void setZoomControlsEnabled(final boolean enabled)
    {
        this.zoomControls = enabled;
    }

    public void setMyLocationButtonEnabled(final boolean enabled)
    {
    }

    public void setMapToolbarEnabled(final boolean enabled)
    {
    }

    public void setCompassEnabled(final boolean enabled)
    {
    }

    /**
     * Reads the one all-gestures flag; Play services keeps scroll apart from other gestures.
     */
    public boolean isScrollGesturesEnabled()
    {
        return this.gestures;
    }

    public boolean isZoomControlsEnabled()
    {
        return this.zoomControls;
    }
}
