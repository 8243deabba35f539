/*
 * Chains two API calls through its own callbacks. The app-list lookup returns a CityApp, which
 * starts the app; the start result, any other object, swaps in the channel map. Any error that
 * reaches onError shows a toast.
 */
package it.citynews.citynews.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import helpers.MessageHelper;

import it.citynews.citynews.R;
import it.citynews.citynews.core.controllers.AppStartCtrl;
import it.citynews.citynews.core.controllers.CitiesCtrl;
import it.citynews.citynews.core.models.CityApp;
import it.citynews.citynews.core.rest.APICtrl;
import it.citynews.citynews.ui.map.ChannelMapFragment;
import it.citynews.network.CoreController;

/**
 * The launcher: finds this build's city app, starts the app with it, then shows the channel map.
 */
public final class MainActivity extends Activity implements CoreController.ParsedResponse
{
    private APICtrl apiCtrl;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // One controller serves both requests, reading the API URL setting once.
        this.apiCtrl = new APICtrl(this);
        new CitiesCtrl(this.apiCtrl).findCurrentCityApp(this);
    }

    @Override
    public void onSuccess(final Object o)
    {
        if (o instanceof CityApp)
        {
            // The city app's id is sent as the city, and the platform release string as the
            // version.
            new AppStartCtrl(findViewById(android.R.id.content), this.apiCtrl).start(((CityApp)o).id, Build.VERSION.RELEASE, this);
        }
        else
        {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new ChannelMapFragment()).commit();
        }
    }

    @Override
    public void onError(final String message)
    {
        MessageHelper.showMessage(this, R.string.all_failed_try_again_msg, this, 1);
    }
}
