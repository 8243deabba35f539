/*
 * Turns a JSON response into a list of Channel objects, each built with the same default base URL
 * and the flag set to false. The list goes to the listener given as the second constructor
 * argument; the first argument goes to the superclass.
 */
package app.startup;

import it.citynews.citynews.core.models.Channel;
import it.citynews.network.CoreController;
import it.citynews.network.rest.CoreDefaultErrorResponseListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelListParser extends CoreDefaultErrorResponseListener
{
    public final CoreController.ParsedResponse listener;

    public ChannelListParser(final CoreController.ParsedResponse parsedResponse, final CoreController.ParsedResponse listener)
    {
        super(parsedResponse);
        this.listener = listener;
    }

    @Override
    public final void onSuccess(final Object o) throws JSONException
    {
        // getJSONArray throws JSONException when "objects" is missing or not an array, and then no
        // list is delivered. An empty array still delivers an empty list.
        final JSONArray jsonArray = ((JSONObject)o).getJSONArray("objects");
        final ArrayList<Channel> list = new ArrayList<Channel>();
        for (int i = 0; i < jsonArray.length(); ++i)
        {
            list.add(new Channel("https://www.city-portal.example/~shared/do/api/mobile-app/", jsonArray.getJSONObject(i), false));
        }
        this.listener.onSuccess(list);
    }
}
