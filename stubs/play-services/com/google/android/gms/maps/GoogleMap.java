package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services: draws nothing, logs what it would draw, and calls its listeners
 * as the real map does.
 */
public class GoogleMap
{
    private static final String TAG = "GoogleMap";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraIdleListener onCameraIdleListener;

    public interface OnMarkerClickListener
    {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener
    {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationButtonClickListener
    {
        boolean onMyLocationButtonClick();
    }

    public interface OnCameraIdleListener
    {
        void onCameraIdle();
    }

    public Marker addMarker(final MarkerOptions options)
    {
        final Marker marker = new Marker(options);
        this.markers.add(marker);
        Log.i(TAG, "marker " + marker.getTitle() + " at " + marker.getPosition());
        return marker;
    }

    public void clear()
    {
        this.markers.clear();
        Log.i(TAG, "clear");
    }

    public UiSettings getUiSettings()
    {
        return this.uiSettings;
    }

    public void moveCamera(final CameraUpdateFactory.CameraUpdate update)
    {
        Log.i(TAG, "camera " + update.position.target + " zoom " + update.position.zoom);
        settle();
    }

    public void setPadding(final int left, final int top, final int right, final int bottom)
    {
        Log.i(TAG, "padding " + left + " " + top + " " + right + " " + bottom);
    }

    public void setOnMarkerClickListener(final OnMarkerClickListener listener)
    {
        this.onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(final OnMapClickListener listener)
    {
        this.onMapClickListener = listener;
    }

    /**
     * Drops the listener, unlike Play services, which calls it when the my-location button is
     * tapped.
     */
    public void setOnMyLocationButtonClickListener(final OnMyLocationButtonClickListener listener)
    {
    }

    public void setOnCameraIdleListener(final OnCameraIdleListener listener)
    {
        this.onCameraIdleListener = listener;
        settle();
    }

    /**
     * A user's tap at point.
     */
    public void tap(final LatLng point)
    {
        // Matches markers by exact coordinates, not by nearness on screen as a real tap would.
        for (final Marker marker : this.markers)
        {
            if (marker.getPosition().equals(point))
            {
                // Play services, when no listener takes the click, centres on the marker and opens
                // its info window; this stub only logs the title.
                if (this.onMarkerClickListener == null || !this.onMarkerClickListener.onMarkerClick(marker))
                {
                    Log.i(TAG, "title " + marker.getTitle());
                }
                return;
            }
        }
        if (this.onMapClickListener != null)
        {
            this.onMapClickListener.onMapClick(point);
        }
    }

    private void settle()
    {
        this.handler.post(() ->
        {
            if (this.onCameraIdleListener != null)
            {
                this.onCameraIdleListener.onCameraIdle();
            }
        });
    }
}
