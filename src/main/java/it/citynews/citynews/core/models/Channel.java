/*
 * Built from one channel object of a channels response. id and name are required, so a missing one
 * throws JSONException, while gps may be absent or null. flag and baseUrl come from the caller,
 * not from the JSON.
 */
package it.citynews.citynews.core.models;

import it.citynews.citynews.dataModels.Gps;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A channel from the API: its id, name and place (null when it has none), the base URL its
 * children take, and the flag it was built with.
 */
public final class Channel
{
    public final String id;
    public final String name;
    public final Gps gps;
    public final boolean flag;
    private final String baseUrl;

    public Channel(final String baseUrl, final JSONObject json, final boolean flag) throws JSONException
    {
        this.baseUrl = baseUrl;
        this.id = json.getString("id");
        this.name = json.getString("name");
        this.gps = json.isNull("gps") ? null : new Gps(json.getJSONObject("gps"));
        this.flag = flag;
    }

    public String getBaseUrl()
    {
        return this.baseUrl;
    }
}
