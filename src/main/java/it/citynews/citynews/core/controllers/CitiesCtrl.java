/*
 * Sends the API's app list to a CityAppFinder that holds this controller and the caller's
 * listener. Because currentCityApp is static, the match is shared by every instance and outlives
 * this controller.
 */
package it.citynews.citynews.core.controllers;

import app.startup.CityAppFinder;

import it.citynews.citynews.core.models.CityApp;
import it.citynews.citynews.core.rest.APICtrl;
import it.citynews.network.CoreController;

/**
 * Finds the city app of this build among the API's apps and keeps it.
 */
public final class CitiesCtrl
{
    /**
     * Null until a lookup matches, and null again after a lookup over an empty list.
     */
    public static CityApp currentCityApp;

    private final APICtrl apiCtrl;

    public CitiesCtrl(final APICtrl apiCtrl)
    {
        this.apiCtrl = apiCtrl;
    }

    public void findCurrentCityApp(final CoreController.ParsedResponse listener)
    {
        this.apiCtrl.getApps(new CityAppFinder(this, listener));
    }
}
