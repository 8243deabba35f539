/*
 * Binds MapPlaceListener to an event row: taps start the map app from the row's context at its
 * holder's marker position.
 */
package ui.mapsetup;

import it.citynews.citynews.dataAdapters.NewEventAdapter;

/**
 * Opens an event preview's place in a map app.
 */
final class EventMapClickListener extends MapPlaceListener
{
    EventMapClickListener(final NewEventAdapter.ContentMapHolder holder)
    {
        super(holder.contentView.getContext(), holder.markerOptions);
    }
}
