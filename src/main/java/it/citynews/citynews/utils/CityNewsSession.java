package it.citynews.citynews.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import it.citynews.citynews.dataModels.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's session: the logged-in user, kept as JSON under "user" in the app's SharedPreferences.
 */
public final class CityNewsSession
{
    public static final String USER = "user";

    private static CityNewsSession instance;

    private final Context context;

    private CityNewsSession(final Context context)
    {
        this.context = context;
    }

    public static synchronized CityNewsSession getInstance(final Context context)
    {
        if (instance == null || instance.context != context.getApplicationContext())
        {
            instance = new CityNewsSession(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isLoggedIn()
    {
        return getUser() != null;
    }

    /**
     * Returns the kept user, or null when none is kept or it cannot be read.
     */
    public User getUser()
    {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        try
        {
            return preferences.contains(USER) ? new User(new JSONObject(preferences.getString(USER, null))) : null;
        }
        catch (final JSONException e)
        {
            return null;
        }
    }
}
