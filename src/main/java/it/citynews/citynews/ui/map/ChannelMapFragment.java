package it.citynews.citynews.ui.map;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import helpers.MessageHelper;

import it.citynews.citynews.R;
import it.citynews.citynews.core.models.Channel;
import it.citynews.citynews.core.rest.APICtrl;
import it.citynews.network.CoreController;

import java.util.List;

import ui.mapsetup.MapReadyHandler;

/**
 * The channel map: a marker for each child of channel (the top level when it is null) that has a
 * place.
 */
public final class ChannelMapFragment extends Fragment
{
    public GoogleMap googleMap;
    public LatLng userLocation;
    public Channel channel;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final MapView mapView = new MapView(getActivity());
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new MapReadyHandler(this, 6));
        return mapView;
    }

    /**
     * Loads the children of channel and draws them in place of the old markers, each titled with
     * its name and tagged with it; a failed load shows the retry message.
     */
    public void loadChannels()
    {
        new APICtrl(getActivity()).getChannels(this.channel, false, new CoreController.ParsedResponse()
        {
            @Override
            public void onSuccess(final Object o)
            {
                googleMap.clear();
                for (final Channel child : (List<Channel>)o)
                {
                    if (child.gps != null)
                    {
                        final LatLng place = new LatLng(Double.parseDouble(child.gps.getLatitude()), Double.parseDouble(child.gps.getLongitude()));
                        googleMap.addMarker(new MarkerOptions().position(place).title(child.name)).setTag(child);
                    }
                }
            }

            @Override
            public void onError(final String message)
            {
                MessageHelper.showMessage(getActivity(), R.string.all_failed_try_again_msg, getActivity(), 1);
            }
        });
    }
}
