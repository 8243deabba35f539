package it.citynews.network;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Makes GET requests off the main thread and hands the parsed body, or the failure, to a
 * ParsedResponse on the main thread.
 */
public class CoreController
{
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Gets a request's body as a JSON value (a JSONObject, or a String for plain text), or its
     * failure; a JSONException thrown by onSuccess goes to onError.
     */
    public interface ResponseListener
    {
        void onSuccess(Object o) throws JSONException;

        void onError(String message);
    }

    /**
     * A ResponseListener whose onSuccess throws no JSONException.
     */
    public interface ParsedResponse extends ResponseListener
    {
        @Override
        void onSuccess(Object o);
    }

    public void get(final String url, final ResponseListener listener)
    {
        EXECUTOR.execute(() ->
        {
            try
            {
                final HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
                final int status = connection.getResponseCode();
                if (status >= 400)
                {
                    connection.disconnect();
                    this.handler.post(() -> listener.onError("HTTP " + status + " from " + url));
                    return;
                }
                final String body = read(connection.getInputStream());
                this.handler.post(() -> deliver(body, listener));
            }
            catch (final IOException e)
            {
                this.handler.post(() -> listener.onError(e.toString()));
            }
        });
    }

    private static void deliver(final String body, final ResponseListener listener)
    {
        try
        {
            listener.onSuccess(new JSONTokener(body).nextValue());
        }
        catch (final JSONException e)
        {
            listener.onError(e.getMessage());
        }
    }

    private static String read(final InputStream in) throws IOException
    {
        try (in)
        {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
