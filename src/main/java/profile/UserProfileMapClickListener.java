/*
 * Takes the fragment's activity and markerOptions at construction, so later taps open the place
 * held in that same MarkerOptions object.
 */
package profile;

import it.citynews.citynews.ui.fragments.UserProfileFragment;

import ui.mapsetup.MapPlaceListener;

/**
 * Opens the user profile's place in a map app.
 */
public final class UserProfileMapClickListener extends MapPlaceListener
{
    public UserProfileMapClickListener(final UserProfileFragment fragment)
    {
        super(fragment.getActivity(), fragment.markerOptions);
    }
}
