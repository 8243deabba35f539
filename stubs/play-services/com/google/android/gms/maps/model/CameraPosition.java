package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services: where the camera looks and how near.
 */
public final class CameraPosition
{
    public final LatLng target;
    public final float zoom;

    CameraPosition(final LatLng target, final float zoom)
    {
        this.target = target;
        this.zoom = zoom;
    }

    /**
     * Builds a CameraPosition.
     */
    public static final class Builder
    {
        private LatLng target;
        private float zoom;

        public Builder target(final LatLng target)
        {
            this.target = target;
            return this;
        }

        public Builder zoom(final float zoom)
        {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build()
        {
            // Accepts a null target, which Play services rejects when building.
            return new CameraPosition(this.target, this.zoom);
        }
    }
}
