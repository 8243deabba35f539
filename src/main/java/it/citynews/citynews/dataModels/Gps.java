/*
 * Keeps the coordinates exactly as received, without parsing. A missing key leaves that coordinate
 * null, so callers parse the values themselves.
 */
package it.citynews.citynews.dataModels;

import org.json.JSONObject;

/**
 * A place as the API gives it: latitude and longitude as strings, null when missing.
 */
public final class Gps
{
    private final String latitude;
    private final String longitude;

    public Gps(final JSONObject json)
    {
        this.latitude = json.optString("latitude", null);
        this.longitude = json.optString("longitude", null);
    }

    public String getLatitude()
    {
        return this.latitude;
    }

    public String getLongitude()
    {
        return this.longitude;
    }
}
