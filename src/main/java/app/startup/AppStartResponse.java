/*
 * Serves as the callback for an earlier request that yields a token. On success it sends the start
 * request through the controller's API object and hands the answer to a StartResponseListener that
 * wraps this object and the outer listener. On failure it only shows a retry message.
 */
package app.startup;

import helpers.MessageHelper;

import it.citynews.citynews.R;
import it.citynews.citynews.core.controllers.AppStartCtrl;
import it.citynews.citynews.core.rest.APICtrl;
import it.citynews.network.CoreController;

public final class AppStartResponse implements CoreController.ParsedResponse
{
    public final CoreController.ParsedResponse listener;
    public final AppStartCtrl appStartCtrl;
    public final String city;
    public final String version;

    public AppStartResponse(final AppStartCtrl controller, final String city, final String version, final CoreController.ParsedResponse parsedResponse)
    {
        this.appStartCtrl = controller;
        this.city = city;
        this.version = version;
        this.listener = parsedResponse;
    }

    @Override
    public final void onError(final String message)
    {
        // The error text is ignored and the outer listener is never called, so only the user
        // learns of the failure, through a generic message built from the view's context.
        MessageHelper.showMessage(this.appStartCtrl.getView().getContext(), R.string.all_failed_try_again_msg, this.appStartCtrl.getView().getContext(), 1);
    }

    @Override
    public final void onSuccess(final Object o)
    {
        // The success value must be a String token, or the cast throws ClassCastException. City
        // and version come from the constructor, while the client version and package id are fixed
        // strings.
        final String token = (String)o;
        ((APICtrl)AppStartCtrl.getApiCtrl(this.appStartCtrl)).getStart(token, this.city, "7.5.4", this.version, "it.citynews.pisatoday", new StartResponseListener(this, this.listener));
    }
}
