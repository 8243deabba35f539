/*
 * Keeps one instance per application context. The user is not cached: it is read and parsed from
 * preferences on every call, so isLoggedIn always reflects the stored JSON.
 */
package it.citynews.citynews.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import it.citynews.citynews.dataModels.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's session: the logged-in user, kept as JSON under "user" in the app's SharedPreferences.
 */
public final class CityNewsSession
{
    private static CityNewsSession instance;

    private final Context context;

    private CityNewsSession(final Context context)
    {
        this.context = context;
    }

    public static synchronized CityNewsSession getInstance(final Context context)
    {
        // An instance bound to another application context is replaced, so preferences are always
        // read through the current application.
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
        final String json = PreferenceManager.getDefaultSharedPreferences(this.context).getString("user", null);
        try
        {
            return json == null ? null : new User(new JSONObject(json));
        }
        catch (final JSONException e)
        {
            // Malformed JSON counts as logged out instead of failing.
            return null;
        }
    }
}
