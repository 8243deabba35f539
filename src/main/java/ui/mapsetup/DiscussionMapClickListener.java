/*
 * Binds MapPlaceListener to a discussion row: taps start the map app from the row's context at its
 * holder's marker position.
 */
package ui.mapsetup;

import it.citynews.citynews.dataAdapters.NewDiscussionAdapter;

/**
 * Opens a discussion preview's place in a map app.
 */
final class DiscussionMapClickListener extends MapPlaceListener
{
    DiscussionMapClickListener(final NewDiscussionAdapter.ContentMapHolder holder)
    {
        super(holder.contentView.getContext(), holder.markerOptions);
    }
}
