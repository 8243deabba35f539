/*
 * Keeps the view and the API controller for one app start. start makes no request of its own
 * beyond the token one: it wraps this controller and the caller's listener in an AppStartResponse,
 * so every later step runs from that object's callbacks. The static getter is how those steps
 * reach the API controller.
 */
package it.citynews.citynews.core.controllers;

import android.view.View;

import app.startup.AppStartResponse;

import it.citynews.citynews.core.rest.APICtrl;
import it.citynews.network.CoreController;

/**
 * Starts the app: asks for a token, then (through AppStartResponse) makes the start request.
 */
public final class AppStartCtrl
{
    private final View view;
    private final APICtrl apiCtrl;

    public AppStartCtrl(final View view, final APICtrl apiCtrl)
    {
        this.view = view;
        this.apiCtrl = apiCtrl;
    }

    public View getView()
    {
        return this.view;
    }

    public static CoreController getApiCtrl(final AppStartCtrl appStartCtrl)
    {
        return appStartCtrl.apiCtrl;
    }

    public void start(final String city, final String version, final CoreController.ParsedResponse listener)
    {
        this.apiCtrl.getToken(new AppStartResponse(this, city, version, listener));
    }
}
