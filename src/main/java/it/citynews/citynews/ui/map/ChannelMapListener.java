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
 * The channel map's listeners; code picks the job: 2 my-location button, 3 camera idle, 4 marker
 * click, 5 last location.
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
        return handle(null);
    }

    @Override
    public void onCameraIdle()
    {
        handle(null);
    }

    @Override
    public boolean onMarkerClick(final Marker marker)
    {
        return handle(marker);
    }

    @Override
    public void onSuccess(final Location location)
    {
        handle(location);
    }

    private boolean handle(final Object event)
    {
        switch (this.code)
        {
            case 2:
                return moveToUser();
            case 3:
                this.fragment.loadChannels();
                return true;
            case 4:
                this.fragment.channel = (Channel)((Marker)event).getTag();
                this.fragment.loadChannels();
                return false;
            default:
                final Location location = (Location)event;
                if (this.fragment.userLocation == null && location != null)
                {
                    this.fragment.userLocation = new LatLng(location.getLatitude(), location.getLongitude());
                }
                return moveToUser();
        }
    }

    private boolean moveToUser()
    {
        if (this.fragment.userLocation == null)
        {
            return false;
        }
        this.fragment.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(this.fragment.userLocation).zoom(14.0f).build()));
        return true;
    }
}
