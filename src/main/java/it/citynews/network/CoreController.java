/*
 * get moves the blocking download onto a shared worker pool and posts both outcomes back to the
 * main looper. There deliver parses the body and calls the listener, so a listener always runs on
 * the main thread. A JSONException thrown inside a listener's onSuccess is turned into a call to
 * that same listener's onError.
 */
package it.citynews.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Makes GET requests off the main thread and hands the parsed body, or the failure, to a listener
 * on the main thread.
 */
public class CoreController
{
    /**
     * Static, so all controllers share one pool of reusable threads, and requests may complete in
     * any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Gets a body as a JSON value, or the failure; a JSONException from onSuccess goes to onError.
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
            // An HTTP error status makes getInputStream throw.
            try (InputStream in = new URL(url).openStream())
            {
                // The whole body is read as UTF-8 before leaving the worker thread.
                final String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                this.handler.post(() -> deliver(body, listener));
            }
            catch (final IOException e)
            {
                // The message is the exception's class name followed by its text.
                this.handler.post(() -> listener.onError(e.toString()));
            }
        });
    }

    private static void deliver(final String body, final ResponseListener listener)
    {
        try
        {
            // nextValue reads the first JSON value, so the body may be an object, array, string or
            // number. An empty body throws and becomes onError.
            listener.onSuccess(new JSONTokener(body).nextValue());
        }
        catch (final JSONException e)
        {
            listener.onError(e.getMessage());
        }
    }
}
