/*
 * Only fixes the map setup kind at 5; the map and marker come from ProfileMapFragment.
 */
package it.citynews.citynews.ui.fragments;

/**
 * The user profile, with its place on a map preview.
 */
public final class UserProfileFragment extends ProfileMapFragment
{
    public UserProfileFragment()
    {
        super(5);
    }
}
