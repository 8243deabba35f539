/*
 * Builds each endpoint URL by appending a path and query to one base URL, then sends it through
 * CoreController.get, so every listener runs on the main thread. getApps and getChannels turn the
 * body into model lists first, while getToken and getStart pass the parsed body on as it is.
 */
package it.citynews.citynews.core.rest;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import app.startup.SubChannelListFlaggedParser;
import app.startup.SubChannelListParser;

import it.citynews.citynews.core.models.Channel;
import it.citynews.citynews.core.models.CityApp;
import it.citynews.network.CoreController;
import it.citynews.network.rest.CoreDefaultErrorResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's API calls, made against the base URL in the "api_url" setting, else the shared API.
 */
public final class APICtrl extends CoreController
{
    public static final String API_URL = "api_url";

    private final String baseUrl;

    public APICtrl(final Context context)
    {
        // Read once, so a later change to the setting only reaches controllers built afterwards.
        // Paths are appended directly, so the base must end with a slash.
        this.baseUrl = PreferenceManager.getDefaultSharedPreferences(context).getString(API_URL, "https://www.city-portal.example/~shared/do/api/mobile-app/");
    }

    public void getToken(final ParsedResponse listener)
    {
        get(this.baseUrl + "token", listener);
    }

    public void getStart(final String token, final String city, final String appVersion, final String version, final String packageName, final ParsedResponse listener)
    {
        get(this.baseUrl + "start?token=" + Uri.encode(token) + "&city=" + Uri.encode(city) + "&app_version=" + Uri.encode(appVersion) + "&version=" + Uri.encode(version) + "&package=" + Uri.encode(packageName), listener);
    }

    public void getApps(final ParsedResponse listener)
    {
        get(this.baseUrl + "apps", new CoreDefaultErrorResponseListener(listener)
        {
            @Override
            public void onSuccess(final Object o) throws JSONException
            {
                // A body without "objects", or an app without an id, throws JSONException.
                // CoreController then calls onError, which passes it on to the caller's listener.
                final JSONArray objects = ((JSONObject)o).getJSONArray("objects");
                final List<CityApp> apps = new ArrayList<>();
                for (int i = 0; i < objects.length(); ++i)
                {
                    apps.add(new CityApp(objects.getJSONObject(i)));
                }
                listener.onSuccess(apps);
            }
        });
    }

    /**
     * Gets the children of parent, the top level when it is null; flag picks the parser.
     */
    public void getChannels(final Channel parent, final boolean flag, final ParsedResponse listener)
    {
        // A null parent gives "<base>channels"; otherwise the encoded id is added as the parent
        // query.
        final String url = this.baseUrl + "channels" + (parent == null ? "" : "?parent=" + Uri.encode(parent.id));
        get(url, flag ? new SubChannelListFlaggedParser(listener, parent, listener) : new SubChannelListParser(listener, parent, listener));
    }
}
