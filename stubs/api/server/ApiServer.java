package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement for the app's API server on 127.0.0.1: apps and channels (by parent, "top" for none)
 * from data.json, a fresh token per call, and a start that answers only its own tokens and apps.
 */
public final class ApiServer
{
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final JSONObject data;
    private final HttpServer server;

    public ApiServer() throws IOException, JSONException
    {
        this.data = new JSONObject(Files.readString(Path.of("stubs/api/data.json")));
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    public String url()
    {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
    }

    public void stop()
    {
        this.server.stop(0);
    }

    private void handle(final HttpExchange exchange) throws IOException
    {
        final String raw = exchange.getRequestURI().getQuery();
        Object body = null;
        try
        {
            final JSONObject query = new JSONObject();
            for (final String pair : raw == null ? new String[0] : raw.split("&"))
            {
                query.put(pair.split("=")[0], pair.split("=")[1]);
            }
            final JSONArray apps = this.data.getJSONArray("apps");
            switch (exchange.getRequestURI().getPath())
            {
                case "/token":
                    body = UUID.randomUUID().toString();
                    this.tokens.add((String)body);
                    break;
                case "/apps":
                    body = new JSONObject().put("objects", apps);
                    break;
                case "/start":
                    for (int i = 0; i < apps.length(); ++i)
                    {
                        if (this.tokens.contains(query.optString("token")) && apps.getJSONObject(i).getString("id").equals(query.optString("city")))
                        {
                            body = apps.get(i);
                        }
                    }
                    break;
                case "/channels":
                    final JSONArray children = this.data.getJSONObject("channels").optJSONArray(query.optString("parent", "top"));
                    body = new JSONObject().put("objects", children == null ? new JSONArray() : children);
                    break;
            }
        }
        catch (final JSONException e)
        {
            body = null;
        }
        final byte[] bytes = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
