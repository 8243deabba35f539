/*
 * Lets a raw ResponseListener that does its own parsing pass every error, including JSONExceptions
 * thrown by its onSuccess, on to a ParsedResponse. Only onSuccess needs writing.
 */
package it.citynews.network.rest;

import it.citynews.network.CoreController;

/**
 * A response listener whose errors go on to a ParsedResponse.
 */
public abstract class CoreDefaultErrorResponseListener implements CoreController.ResponseListener
{
    private final CoreController.ParsedResponse errorListener;

    protected CoreDefaultErrorResponseListener(final CoreController.ParsedResponse errorListener)
    {
        this.errorListener = errorListener;
    }

    @Override
    public void onError(final String message)
    {
        this.errorListener.onError(message);
    }
}
