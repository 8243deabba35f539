/*
 * Reads only the gps object of the user JSON and ignores other keys; a missing or null gps gives
 * null.
 */
package it.citynews.citynews.dataModels;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in user, with the place in the profile (null when there is none).
 */
public final class User
{
    private final Gps gps;

    public User(final JSONObject json) throws JSONException
    {
        this.gps = json.isNull("gps") ? null : new Gps(json.getJSONObject("gps"));
    }

    public Gps getGps()
    {
        return this.gps;
    }
}
