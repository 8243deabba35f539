/*
 * Supplies MapPreviewAdapter's only per-type part: a holder that passes kind 3, with itself as
 * owner, to MapReadyHandler.
 */
package it.citynews.citynews.dataAdapters;

import android.view.View;

import java.util.List;

/**
 * Lists product items, each row the item's map preview.
 */
public final class NewProductAdapter extends MapPreviewAdapter
{
    public NewProductAdapter(final List<?> items)
    {
        super(items);
    }

    @Override
    protected MapHolder newHolder(final View row)
    {
        // This holder type is the one ProductMapClickListener's constructor takes.
        return new ContentMapHolder(row);
    }

    /**
     * Row holder of a product map preview.
     */
    public static final class ContentMapHolder extends MapHolder
    {
        public ContentMapHolder(final View contentView)
        {
            super(contentView, 3);
        }
    }
}
