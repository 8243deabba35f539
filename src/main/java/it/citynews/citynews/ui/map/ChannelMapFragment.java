/*
 * The map setup (kind 6, with this fragment as owner) and ChannelMapListener drive this fragment
 * through its public fields, and loadChannels fetches the current channel's children with the
 * fragment as listener. Each response replaces every marker. Each marker's tag is its Channel,
 * which is how a tapped marker becomes the next channel to load.
 */
package it.citynews.citynews.ui.map;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import helpers.MessageHelper;

import it.citynews.citynews.R;
import it.citynews.citynews.core.models.Channel;
import it.citynews.citynews.core.rest.APICtrl;
import it.citynews.citynews.dataAdapters.MapPreviewAdapter;
import it.citynews.network.CoreController;

import java.util.List;

/**
 * The channel map: a marker for each child of channel (the top level when it is null) that has a
 * place, titled with its name and tagged with it.
 */
public final class ChannelMapFragment extends Fragment implements CoreController.ParsedResponse
{
    /**
     * Must be set before any channel response arrives, because onSuccess uses it without a check.
     */
    public GoogleMap googleMap;
    public LatLng userLocation;
    public Channel channel;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.map_preview, container, false);
        MapPreviewAdapter.MapHolder.attach(view, this, 6, savedInstanceState);
        return view;
    }

    public void loadChannels()
    {
        // A new controller on each call re-reads the API URL setting, and the unflagged parser is
        // chosen.
        new APICtrl(getActivity()).getChannels(this.channel, false, this);
    }

    @Override
    public void onSuccess(final Object o)
    {
        this.googleMap.clear();
        // The cast holds because the channel parsers deliver a List of Channel.
        for (final Channel child : (List<Channel>)o)
        {
            if (child.gps != null)
            {
                final LatLng place = new LatLng(Double.parseDouble(child.gps.getLatitude()), Double.parseDouble(child.gps.getLongitude()));
                this.googleMap.addMarker(new MarkerOptions().position(place).title(child.name)).setTag(child);
            }
        }
    }

    @Override
    public void onError(final String message)
    {
        MessageHelper.showMessage(getActivity(), R.string.all_failed_try_again_msg, getActivity(), 1);
    }
}
