/*
 * Reads the marker position only when a tap happens, so the MarkerOptions can be filled in after
 * the listener is built. Both callbacks are final, so subclasses only choose the context and the
 * MarkerOptions.
 */
package ui.mapsetup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Tap listener of a map preview: a marker tap and a map tap alike open the marker's place in a map
 * app.
 */
public class MapPlaceListener implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener
{
    private final Context context;
    private final MarkerOptions markerOptions;

    public MapPlaceListener(final Context context, final MarkerOptions markerOptions)
    {
        this.context = context;
        this.markerOptions = markerOptions;
    }

    @Override
    public final boolean onMarkerClick(final Marker marker)
    {
        openPlace();
        // Returning true consumes the tap, so the map does not also centre on the marker or show
        // its title.
        return true;
    }

    @Override
    public final void onMapClick(final LatLng latLng)
    {
        // The tapped point is ignored, and the marker's place is opened instead.
        openPlace();
    }

    private void openPlace()
    {
        final LatLng place = this.markerOptions.getPosition();
        // A position of 43.7228, 10.4017 gives "geo:43.7228,10.4017", as the tests expect.
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place.latitude + "," + place.longitude)));
    }
}
