/*
 * Only fixes the map setup kind at 4; the map and marker come from ProfileMapFragment.
 */
package it.citynews.citynews.ui.fragments;

/**
 * The sign-up profile, with its place on a map preview.
 */
public final class SignUpProfileFragment extends ProfileMapFragment
{
    public SignUpProfileFragment()
    {
        super(4);
    }
}
