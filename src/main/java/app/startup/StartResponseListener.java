/*
 * Forwards each callback unchanged on the thread that calls it. It adds no parsing or error
 * mapping of its own, so the result's type is whatever the caller passes to onSuccess.
 */
package app.startup;

import it.citynews.network.CoreController;

/**
 * Last stage of app start: hands the start request's result, or its error, on to listener.
 */
public final class StartResponseListener implements CoreController.ParsedResponse
{
    public final CoreController.ParsedResponse listener;

    public StartResponseListener(final AppStartResponse appStartResponse, final CoreController.ParsedResponse listener)
    {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final Object o)
    {
        this.listener.onSuccess(o);
    }

    @Override
    public void onError(final String message)
    {
        this.listener.onError(message);
    }
}
