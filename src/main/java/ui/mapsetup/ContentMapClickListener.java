/*
 * Binds MapPlaceListener to a content row: taps start the map app from the row's context at its
 * holder's marker position.
 */
package ui.mapsetup;

import it.citynews.citynews.dataAdapters.NewContentAdapter;

/**
 * Opens a content preview's place in a map app.
 */
final class ContentMapClickListener extends MapPlaceListener
{
    ContentMapClickListener(final NewContentAdapter.ContentMapHolder holder)
    {
        super(holder.contentView.getContext(), holder.markerOptions);
    }
}
