/*
 * Binds MapPlaceListener to a product row: taps start the map app from the row's context at its
 * holder's marker position.
 */
package ui.mapsetup;

import it.citynews.citynews.dataAdapters.NewProductAdapter;

/**
 * Opens a product preview's place in a map app.
 */
final class ProductMapClickListener extends MapPlaceListener
{
    ProductMapClickListener(final NewProductAdapter.ContentMapHolder holder)
    {
        super(holder.contentView.getContext(), holder.markerOptions);
    }
}
