/*
 * Keeps only the id, and a missing id makes construction throw JSONException.
 */
package it.citynews.citynews.core.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A city app from the API's list.
 */
public final class CityApp
{
    public final String id;

    public CityApp(final JSONObject json) throws JSONException
    {
        this.id = json.getString("id");
    }
}
