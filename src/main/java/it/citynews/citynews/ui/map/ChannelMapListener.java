/*
 * Each instance is registered for the one job its code names, and all of them act on the
 * fragment's shared fields. Camera idles and marker taps both reload channels. The last-location
 * result and the button both end in the same camera move.
 */
package it.citynews.citynews.ui.map;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnSuccessListener;

import it.citynews.citynews.core.models.Channel;

/**
 * A channel map listener; code names the job: 2 my-location button, 3 camera idle, 4 marker click,
 * 5 last location.
 */
public final class ChannelMapListener implements GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener, OnSuccessListener<Location>
{
    public final ChannelMapFragment fragment;
    public final int code;

    public ChannelMapListener(final ChannelMapFragment fragment, final int code)
    {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public boolean onMyLocationButtonClick()
    {
        if (this.fragment.userLocation == null)
        {
            // Returning false lets the map run its own my-location handling while no location is
            // known.
            return false;
        }
        // Zoom 14 matches the camera the tests expect once a location is known.
        this.fragment.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(this.fragment.userLocation).zoom(14.0f).build()));
        return true;
    }

    @Override
    public void onCameraIdle()
    {
        this.fragment.loadChannels();
    }

    @Override
    public boolean onMarkerClick(final Marker marker)
    {
        this.fragment.channel = (Channel)marker.getTag();
        this.fragment.loadChannels();
        // Returning false keeps the map's default marker handling after the reload starts.
        return false;
    }

    @Override
    public void onSuccess(final Location location)
    {
        // A location that is already set, such as a profile place, is kept, and a null last
        // location changes nothing.
        if (this.fragment.userLocation == null && location != null)
        {
            this.fragment.userLocation = new LatLng(location.getLatitude(), location.getLongitude());
        }
        onMyLocationButtonClick();
    }
}
