/*
 * Parses the children of a channel: each element of the response's "objects" array becomes a
 * Channel with the flag true. The base URL comes from the parent when one is given. The list
 * reaches the listener passed last to the constructor; the first argument goes to the superclass.
 */
package app.startup;

import it.citynews.citynews.core.models.Channel;
import it.citynews.network.CoreController;
import it.citynews.network.rest.CoreDefaultErrorResponseListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubChannelListFlaggedParser extends CoreDefaultErrorResponseListener
{
    public final CoreController.ParsedResponse listener;
    public final Channel channel;

    public SubChannelListFlaggedParser(final CoreController.ParsedResponse parsedResponse, final Channel channel, final CoreController.ParsedResponse listener)
    {
        super(parsedResponse);
        this.channel = channel;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(final Object o) throws JSONException
    {
        final JSONArray jsonArray = ((JSONObject)o).getJSONArray("objects");
        final ArrayList<Channel> list = new ArrayList<Channel>();
        String baseUrl = "https://www.city-portal.example/~shared/do/api/mobile-app/";
        // With no parent channel the default base URL is kept. With a parent, all children share
        // the parent's base URL.
        if (channel != null)
        {
            baseUrl = channel.getBaseUrl();
        }
        for (int i = 0; i < jsonArray.length(); ++i)
        {
            list.add(new Channel(baseUrl, jsonArray.getJSONObject(i), true));
        }
        this.listener.onSuccess(list);
    }
}
