package app.startup;

import it.citynews.citynews.core.controllers.CitiesCtrl;
import it.citynews.citynews.core.models.CityApp;
import it.citynews.network.CoreController;

import java.util.Iterator;
import java.util.List;

/**
 * Finds the CityApp for this build in the received list, stores it in CitiesCtrl.currentCityApp,
 * then notifies the optional listener.
 */
public final class CityAppFinder implements CoreController.ParsedResponse
{
    public final CoreController.ParsedResponse listener;
    public final CitiesCtrl citiesCtrl;

    public CityAppFinder(final CitiesCtrl citiesCtrl, final CoreController.ParsedResponse listener)
    {
        this.citiesCtrl = citiesCtrl;
        this.listener = listener;
    }

    @Override
    public final void onError(final String message)
    {
        // A null listener means errors are dropped silently.
        if (this.listener != null)
        {
            this.listener.onError(message);
        }
    }

    @Override
    public final void onSuccess(final Object o)
    {
        CityApp found = null;
        final List<CityApp> list = (List<CityApp>)o;
        // The app id is "citynews-" followed by the last segment of the package name
        final String[] split = "it.citynews.pisatoday".split("\\.");
        // For example, "a.b.c" gives the id "citynews-c".
        final String appId = "citynews-" + split[split.length - 1];
        final Iterator<CityApp> iterator = list.iterator();
        while (iterator.hasNext())
        {
            final CityApp app = iterator.next();
            // Only the candidate id is lowercased, so it matches only while appId is lowercase; the
            // first match wins if ids repeat.
            if (appId.equals(app.id.toLowerCase()))
            {
                found = app;
                break;
            }
        }
        // Assigned even when null, so a failed lookup clears any earlier selection.
        CitiesCtrl.currentCityApp = found;
        if (this.listener != null)
        {
            if (found != null)
            {
                this.listener.onSuccess(found);
            }
            else
            {
                // An empty list or no match ends as an error, never as success with null.
                this.listener.onError("No application found");
            }
        }
    }
}
