/*
 * Turns a list of any items into rows that each hold one map preview. A subclass only supplies the
 * holder, and the holder's constructor starts the map. Each row keeps its MapHolder as its tag,
 * and that holder's markerOptions object is the one the setup and the tap listeners work on.
 * Fragments reuse attach, passing themselves as owner.
 */
package it.citynews.citynews.dataAdapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.MarkerOptions;

import it.citynews.citynews.R;

import java.util.List;

import ui.mapsetup.MapReadyHandler;

/**
 * List adapter whose row is its item's map preview, set up by a MapReadyHandler of the adapter's
 * kind.
 */
public abstract class MapPreviewAdapter extends BaseAdapter
{
    private final List<?> items;

    protected MapPreviewAdapter(final List<?> items)
    {
        this.items = items;
    }

    /**
     * Called once per newly inflated row, and the result becomes the row's tag.
     */
    protected abstract MapHolder newHolder(View row);

    @Override
    public final int getCount()
    {
        return this.items.size();
    }

    @Override
    public final Object getItem(final int position)
    {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(final int position)
    {
        return position;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent)
    {
        // A recycled row is returned unchanged, keeping its holder and map; nothing is bound per
        // position.
        if (convertView != null)
        {
            return convertView;
        }
        final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_preview, parent, false);
        row.setTag(newHolder(row));
        return row;
    }

    /**
     * Keeps a row and its marker, and hands a MapReadyHandler of its kind to the row's map.
     */
    public static class MapHolder
    {
        public final View contentView;
        /**
         * Starts empty, and MapPlaceListener reads its position on each tap.
         */
        public final MarkerOptions markerOptions = new MarkerOptions();

        protected MapHolder(final View contentView, final int kind)
        {
            this.contentView = contentView;
            attach(contentView, this, kind, null);
        }

        /**
         * Hands owner's MapReadyHandler to the map in view.
         */
        public static void attach(final View view, final Object owner, final int kind, final Bundle savedInstanceState)
        {
            final MapView mapView = view.findViewById(R.id.map);
            // MapView needs onCreate before getMapAsync. Rows pass a null bundle, while fragments
            // pass their saved state.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(new MapReadyHandler(owner, kind));
        }
    }
}
