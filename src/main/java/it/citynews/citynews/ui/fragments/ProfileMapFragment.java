/*
 * Gives profile screens the same map preview layout and setup as the list rows, with the fragment
 * itself as owner, so the setup and the tap listeners use this fragment's markerOptions.
 * Subclasses fix the kind in their no-argument constructors.
 */
package it.citynews.citynews.ui.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.MarkerOptions;

import it.citynews.citynews.R;
import it.citynews.citynews.dataAdapters.MapPreviewAdapter;

/**
 * A profile fragment whose view holds a map preview, set up by a MapReadyHandler of its kind.
 */
public abstract class ProfileMapFragment extends Fragment
{
    public final MarkerOptions markerOptions = new MarkerOptions();
    private final int kind;

    protected ProfileMapFragment(final int kind)
    {
        this.kind = kind;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.map_preview, container, false);
        // savedInstanceState goes on to MapView.onCreate, so the map can restore its state.
        MapPreviewAdapter.MapHolder.attach(view, this, this.kind, savedInstanceState);
        return view;
    }
}
