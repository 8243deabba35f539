/*
 * Handles the map-ready callback for several screens, chosen by kind. For kinds 0 to 5 it casts
 * the holder to the matching adapter holder or fragment, pins that owner's marker options at one
 * fixed coordinate, freezes the map into a static preview, and routes marker taps and map taps to
 * a per-screen listener. Any other kind treats the holder as a ChannelMapFragment: it hands the
 * fragment the live map and the logged-in user's saved location, and wires camera, marker,
 * my-location and last-location callbacks. In every branch a null map only shows an alert through
 * the owner's context.
 */
package ui.mapsetup;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import helpers.MessageHelper;

import it.citynews.citynews.R;
import it.citynews.citynews.dataAdapters.NewContentAdapter;
import it.citynews.citynews.dataAdapters.NewDiscussionAdapter;
import it.citynews.citynews.dataAdapters.NewEventAdapter;
import it.citynews.citynews.dataAdapters.NewProductAdapter;
import it.citynews.citynews.dataModels.Gps;
import it.citynews.citynews.ui.fragments.SignUpProfileFragment;
import it.citynews.citynews.ui.fragments.UserProfileFragment;
import it.citynews.citynews.ui.map.ChannelMapFragment;
import it.citynews.citynews.ui.map.ChannelMapListener;
import it.citynews.citynews.utils.CityNewsSession;
import it.citynews.citynews.utils.DisplayUtil;

import profile.SignUpProfileListener;
import profile.UserProfileMapClickListener;

public final class MapReadyHandler implements OnMapReadyCallback
{
    // Selects the owner type: 0 content, 1 discussion, 2 event, 3 product, 4 sign-up profile, 5 user profile, else channel map
    public final int kind;
    /**
     * Typed as Object so one handler class serves every owner. Its runtime type must match kind,
     * or the cast in onMapReady throws ClassCastException.
     */
    public final Object holder;

    /**
     * Nothing checks holder against kind here, so a mismatch surfaces only once the map is ready
     * and the cast runs.
     */
    public MapReadyHandler(Object holder, int kind)
    {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap)
    {
        // Each case ends in a return, so no case falls through into the next one.
        switch (this.kind)
        {
            case 0:
                NewContentAdapter.ContentMapHolder contentHolder = (NewContentAdapter.ContentMapHolder) this.holder;
                // Without a map the branch only shows the GPS alert string and leaves the holder's
                // marker options untouched.
                if (googleMap == null)
                {
                    MessageHelper.showMessage(contentHolder.contentView.getContext(), R.string.gps_dialog_alert, contentHolder.contentView.getContext(), 0);
                }
                else
                {
                    // Latitude and longitude are parsed from fixed strings, so every preview shows
                    // the same point whatever the holder's content is. Nothing from the holder
                    // feeds the position.
                    LatLng latLng = new LatLng(Double.parseDouble("43.7228"), Double.parseDouble("10.4017"));
                    // The marker options object belongs to the holder and is changed in place
                    // before addMarker, so a reused holder carries the last position and icon.
                    contentHolder.markerOptions.position(latLng);
                    contentHolder.markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin));
                    googleMap.addMarker(contentHolder.markerOptions);
                    UiSettings uiSettings = googleMap.getUiSettings();
                    // Turning off every gesture as well as the buttons makes the map a fixed
                    // thumbnail. Taps still arrive through the click listeners set below.
                    uiSettings.setAllGesturesEnabled(false);
                    uiSettings.setMyLocationButtonEnabled(false);
                    uiSettings.setMapToolbarEnabled(false);
                    uiSettings.setZoomControlsEnabled(false);
                    uiSettings.setCompassEnabled(false);
                    // Zoom 14 centred on the same point as the marker keeps the pin in the middle
                    // of the preview.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(14.0f).build()));
                    // Marker taps and map taps get two separate listener instances built from the
                    // same holder, so a tap on the pin or anywhere else on the map reaches that
                    // holder.
                    googleMap.setOnMarkerClickListener(new ContentMapClickListener(contentHolder));
                    googleMap.setOnMapClickListener(new ContentMapClickListener(contentHolder));
                    return;
                }
                return;
            case 1:
                // Same static-preview setup as case 0, for a discussion holder with its own click
                // listener type.
                NewDiscussionAdapter.ContentMapHolder discussionHolder = (NewDiscussionAdapter.ContentMapHolder) this.holder;
                if (googleMap == null)
                {
                    MessageHelper.showMessage(discussionHolder.contentView.getContext(), R.string.gps_dialog_alert, discussionHolder.contentView.getContext(), 0);
                    return;
                }
                LatLng latLng2 = new LatLng(Double.parseDouble("43.7228"), Double.parseDouble("10.4017"));
                discussionHolder.markerOptions.position(latLng2);
                discussionHolder.markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin));
                googleMap.addMarker(discussionHolder.markerOptions);
                UiSettings uiSettings2 = googleMap.getUiSettings();
                uiSettings2.setAllGesturesEnabled(false);
                uiSettings2.setMyLocationButtonEnabled(false);
                uiSettings2.setMapToolbarEnabled(false);
                uiSettings2.setZoomControlsEnabled(false);
                uiSettings2.setCompassEnabled(false);
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng2).zoom(14.0f).build()));
                googleMap.setOnMarkerClickListener(new DiscussionMapClickListener(discussionHolder));
                googleMap.setOnMapClickListener(new DiscussionMapClickListener(discussionHolder));
                return;
            case 2:
                // Same static-preview setup for an event holder, with EventMapClickListener
                // handling both kinds of tap.
                NewEventAdapter.ContentMapHolder eventHolder = (NewEventAdapter.ContentMapHolder) this.holder;
                if (googleMap == null)
                {
                    MessageHelper.showMessage(eventHolder.contentView.getContext(), R.string.gps_dialog_alert, eventHolder.contentView.getContext(), 0);
                    return;
                }
                LatLng latLng3 = new LatLng(Double.parseDouble("43.7228"), Double.parseDouble("10.4017"));
                eventHolder.markerOptions.position(latLng3);
                eventHolder.markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin));
                googleMap.addMarker(eventHolder.markerOptions);
                UiSettings uiSettings3 = googleMap.getUiSettings();
                uiSettings3.setAllGesturesEnabled(false);
                uiSettings3.setMyLocationButtonEnabled(false);
                uiSettings3.setMapToolbarEnabled(false);
                uiSettings3.setZoomControlsEnabled(false);
                uiSettings3.setCompassEnabled(false);
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng3).zoom(14.0f).build()));
                googleMap.setOnMarkerClickListener(new EventMapClickListener(eventHolder));
                googleMap.setOnMapClickListener(new EventMapClickListener(eventHolder));
                return;
            case 3:
                // Same static-preview setup for a product holder, with ProductMapClickListener
                // handling both kinds of tap.
                NewProductAdapter.ContentMapHolder productHolder = (NewProductAdapter.ContentMapHolder) this.holder;
                if (googleMap == null)
                {
                    MessageHelper.showMessage(productHolder.contentView.getContext(), R.string.gps_dialog_alert, productHolder.contentView.getContext(), 0);
                    return;
                }
                LatLng latLng4 = new LatLng(Double.parseDouble("43.7228"), Double.parseDouble("10.4017"));
                productHolder.markerOptions.position(latLng4);
                productHolder.markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin));
                googleMap.addMarker(productHolder.markerOptions);
                UiSettings uiSettings4 = googleMap.getUiSettings();
                uiSettings4.setAllGesturesEnabled(false);
                uiSettings4.setMyLocationButtonEnabled(false);
                uiSettings4.setMapToolbarEnabled(false);
                uiSettings4.setZoomControlsEnabled(false);
                uiSettings4.setCompassEnabled(false);
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng4).zoom(14.0f).build()));
                googleMap.setOnMarkerClickListener(new ProductMapClickListener(productHolder));
                googleMap.setOnMapClickListener(new ProductMapClickListener(productHolder));
                return;
            case 4:
                // Here the owner is a fragment that holds markerOptions itself, and the alert
                // context comes from the fragment rather than from a view.
                SignUpProfileFragment signUpProfileFragment = (SignUpProfileFragment) this.holder;
                if (googleMap == null)
                {
                    MessageHelper.showMessage(signUpProfileFragment.getContext(), R.string.gps_dialog_alert, signUpProfileFragment.getContext(), 0);
                    return;
                }
                LatLng latLng5 = new LatLng(Double.parseDouble("43.7228"), Double.parseDouble("10.4017"));
                signUpProfileFragment.markerOptions.position(latLng5);
                signUpProfileFragment.markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin));
                googleMap.addMarker(signUpProfileFragment.markerOptions);
                UiSettings uiSettings5 = googleMap.getUiSettings();
                uiSettings5.setAllGesturesEnabled(false);
                uiSettings5.setMyLocationButtonEnabled(false);
                uiSettings5.setMapToolbarEnabled(false);
                uiSettings5.setZoomControlsEnabled(false);
                uiSettings5.setCompassEnabled(false);
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng5).zoom(14.0f).build()));
                // Both taps use SignUpProfileListener, told apart only by the integer argument: 3
                // for marker taps and 4 for map taps.
                googleMap.setOnMarkerClickListener(new SignUpProfileListener(signUpProfileFragment, 3));
                googleMap.setOnMapClickListener(new SignUpProfileListener(signUpProfileFragment, 4));
                return;
            case 5:
                // Same as case 4 for the user profile screen, except that one listener type serves
                // both taps with no integer code.
                UserProfileFragment userProfileFragment = (UserProfileFragment) this.holder;
                if (googleMap == null)
                {
                    MessageHelper.showMessage(userProfileFragment.getContext(), R.string.gps_dialog_alert, userProfileFragment.getContext(), 0);
                    return;
                }
                LatLng latLng6 = new LatLng(Double.parseDouble("43.7228"), Double.parseDouble("10.4017"));
                userProfileFragment.markerOptions.position(latLng6);
                userProfileFragment.markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin));
                googleMap.addMarker(userProfileFragment.markerOptions);
                UiSettings uiSettings6 = googleMap.getUiSettings();
                uiSettings6.setAllGesturesEnabled(false);
                uiSettings6.setMyLocationButtonEnabled(false);
                uiSettings6.setMapToolbarEnabled(false);
                uiSettings6.setZoomControlsEnabled(false);
                uiSettings6.setCompassEnabled(false);
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng6).zoom(14.0f).build()));
                googleMap.setOnMarkerClickListener(new UserProfileMapClickListener(userProfileFragment));
                googleMap.setOnMapClickListener(new UserProfileMapClickListener(userProfileFragment));
                return;
            default:
                // Any kind other than 0 to 5, negative values included, lands here, so the holder
                // must then be a ChannelMapFragment.
                final ChannelMapFragment channelMapFragment = (ChannelMapFragment) this.holder;
                if (googleMap == null)
                {
                    MessageHelper.showMessage(channelMapFragment.getContext(), R.string.gps_dialog_alert, channelMapFragment.getContext(), 0);
                    return;
                }
                // The fragment keeps the live map, and the lines below read it back through this
                // field, so this assignment must come first.
                channelMapFragment.googleMap = googleMap;
                // The ChannelMapListener instances differ only by their integer code: 2 for the
                // my-location button here, then 3 for camera idle, 4 for marker taps and 5 for the
                // last-location result.
                googleMap.setOnMyLocationButtonClickListener(new ChannelMapListener(channelMapFragment, 2));
                CityNewsSession cityNewsSession = CityNewsSession.getInstance(channelMapFragment.getActivity());
                LatLng userLocation = null;
                // The user location stays null unless a logged-in user has a Gps object with both
                // latitude and longitude strings. In every other case the fragment receives null.
                if (cityNewsSession.isLoggedIn() && cityNewsSession.getUser().getGps() != null)
                {
                    Gps gps = cityNewsSession.getUser().getGps();
                    if (gps.getLatitude() != null && gps.getLongitude() != null)
                    {
                        // parseDouble throws NumberFormatException for a non-numeric stored
                        // coordinate, which would stop the rest of this setup.
                        userLocation = new LatLng(Double.parseDouble(gps.getLatitude()), Double.parseDouble(gps.getLongitude()));
                    }
                }
                // The location is stored even when null, so the fragment always sees the result of
                // this check rather than a value from an earlier map.
                channelMapFragment.userLocation = userLocation;
                // Eight dp are converted to pixels by DisplayUtil and used as the same padding on
                // all four sides of the map.
                int dpToPx = DisplayUtil.dpToPx(channelMapFragment.getContext(), 8);
                channelMapFragment.googleMap.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
                // Unlike the previews, gestures stay enabled here; only the location button,
                // toolbar, zoom controls and compass are hidden.
                UiSettings uiSettings7 = channelMapFragment.googleMap.getUiSettings();
                uiSettings7.setMyLocationButtonEnabled(false);
                uiSettings7.setMapToolbarEnabled(false);
                uiSettings7.setZoomControlsEnabled(false);
                uiSettings7.setCompassEnabled(false);
                channelMapFragment.googleMap.setOnCameraIdleListener(new ChannelMapListener(channelMapFragment, 3));
                channelMapFragment.googleMap.setOnMarkerClickListener(new ChannelMapListener(channelMapFragment, 4));
                // getActivity returns null when the fragment is not attached. The last-location
                // lookup is then skipped, while the map listeners above are already in place.
                if (channelMapFragment.getActivity() != null)
                {
                    // The success listener is bound to the activity, so the Tasks API drops it
                    // when that activity stops. It receives the last known location, which can be
                    // null when none is available.
                    LocationServices.getFusedLocationProviderClient(channelMapFragment.getActivity()).getLastLocation().addOnSuccessListener(channelMapFragment.getActivity(), new ChannelMapListener(channelMapFragment, 5));
                    return;
                }
                return;
        }
    }
}
