package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Play services: a view that draws nothing and hands its GoogleMap to callbacks
 * on the main thread.
 */
public class MapView extends FrameLayout
{
    private final GoogleMap map = new GoogleMap();

    public MapView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Does nothing, unlike Play services, where onCreate sets up the map view.
     */
    public void onCreate(final Bundle savedInstanceState)
    {
    }

    public void getMapAsync(final OnMapReadyCallback callback)
    {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(this.map));
    }
}
