/*
 * Adds only a stored code to MapPlaceListener. The activity and markerOptions are taken from the
 * fragment at construction, so it must be built while the fragment is attached.
 */
package profile;

import it.citynews.citynews.ui.fragments.SignUpProfileFragment;

import ui.mapsetup.MapPlaceListener;

/**
 * Opens the sign-up profile's place in a map app; code is 3 for marker taps, 4 for map taps.
 */
public final class SignUpProfileListener extends MapPlaceListener
{
    public final int code;

    public SignUpProfileListener(final SignUpProfileFragment fragment, final int code)
    {
        super(fragment.getActivity(), fragment.markerOptions);
        this.code = code;
    }
}
