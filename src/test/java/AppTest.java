/*
 * Drives the real controllers and screens under Robolectric against a local ApiServer, with the
 * API URL preference pointing at it. Network callbacks are posted to the main looper, so each test
 * polls with await, which idles that looper, until a result or a map log line appears. The test
 * itself is the listener: every success or error is queued in results, and result() takes them out
 * in order.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import app.startup.CityAppFinder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import it.citynews.citynews.R;
import it.citynews.citynews.core.controllers.AppStartCtrl;
import it.citynews.citynews.core.controllers.CitiesCtrl;
import it.citynews.citynews.core.models.Channel;
import it.citynews.citynews.core.rest.APICtrl;
import it.citynews.citynews.dataAdapters.NewEventAdapter;
import it.citynews.citynews.ui.MainActivity;
import it.citynews.citynews.ui.map.ChannelMapFragment;
import it.citynews.network.CoreController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

import ui.mapsetup.MapReadyHandler;

@RunWith(RobolectricTestRunner.class)
public class AppTest implements CoreController.ParsedResponse
{
    /**
     * Errors are stored as "error " plus the message, so they can be compared as strings.
     */
    private final List<Object> results = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Field initialisers run in order, so the server URL is stored before api reads the setting.
     */
    private final ApiServer server = startServer();
    private final APICtrl api = new APICtrl(this.app);

    public AppTest() throws Exception
    {
    }

    public static ApiServer startServer() throws Exception
    {
        final ApiServer server = new ApiServer();
        // commit writes at once, so an APICtrl built right after sees the new URL.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(APICtrl.API_URL, server.url()).commit();
        return server;
    }

    /**
     * Runs the main looper until done holds, five seconds at most; tells whether it holds.
     */
    public static boolean await(final BooleanSupplier done) throws InterruptedException
    {
        // Each round sleeps 10 ms and then idles the main looper so posted callbacks run; 500
        // rounds is the limit.
        for (int i = 0; i < 500 && !done.getAsBoolean(); ++i)
        {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a condition met in the last round still counts.
        return done.getAsBoolean();
    }

    public static boolean mapLogged(final String line) throws InterruptedException
    {
        // Matches by prefix, so "marker" matches any marker line.
        return await(() -> ShadowLog.getLogsForTag("GoogleMap").stream().anyMatch(log -> log.msg.startsWith(line)));
    }

    @After
    public void tearDown()
    {
        this.server.stop();
    }

    @Override
    public void onSuccess(final Object o)
    {
        this.results.add(o);
    }

    @Override
    public void onError(final String message)
    {
        this.results.add("error " + message);
    }

    private Object result() throws InterruptedException
    {
        // Fails the test if nothing arrives within the wait, then returns the oldest outcome.
        assertTrue(await(() -> !this.results.isEmpty()));
        return this.results.remove(0);
    }

    @Test
    public void findsAndStoresThisBuildsCityApp() throws Exception
    {
        new CitiesCtrl(this.api).findCurrentCityApp(this);
        // The delivered result and the static field must be the same app.
        assertEquals(result(), CitiesCtrl.currentCityApp);
        assertEquals("citynews-pisatoday", CitiesCtrl.currentCityApp.id);
        // A finder built with a null controller, given an empty list, clears the static app and
        // reports the error to this listener.
        new CityAppFinder(null, this).onSuccess(List.of());
        assertNull(CitiesCtrl.currentCityApp);
        assertEquals("error No application found", result());
    }

    @Test
    public void startChainReachesListenerOrFails() throws Exception
    {
        final AppStartCtrl start = new AppStartCtrl(new View(this.app), this.api);
        // Runs the full token-then-start chain; the start response body reaches the listener as a
        // JSON object.
        start.start("citynews-pisatoday", "13", this);
        assertEquals("Pisa", ((JSONObject)result()).getString("name"));
        // With the server down the chain fails. The failure shows a toast and never reaches this
        // listener, so results stays empty.
        this.server.stop();
        start.start("citynews-pisatoday", "13", this);
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        assertEquals(this.app.getString(R.string.all_failed_try_again_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(this.results.isEmpty());
    }

    @Test
    public void listsChannelsWithAndWithoutParent() throws Exception
    {
        this.api.getChannels(null, false, this);
        // The top-level list comes from the unflagged parser and the child list from the flagged
        // one, and each channel carries that flag.
        final Channel top = ((List<Channel>)result()).get(0);
        this.api.getChannels(top, true, this);
        final Channel child = ((List<Channel>)result()).get(1);
        assertTrue(!top.flag && child.flag && child.name.equals("Piazza") && child.gps.getLatitude().equals("43.7230"));
    }

    @Test
    public void previewShowsFixedPinAndOpensItsPlace() throws Exception
    {
        final Activity activity = Robolectric.setupActivity(Activity.class);
        // A fresh row creates its holder, whose constructor starts the map setup.
        final View row = new NewEventAdapter(List.of("item")).getView(0, null, new ListView(activity));
        final GoogleMap[] map = new GoogleMap[1];
        ((MapView)row.findViewById(R.id.map)).getMapAsync(googleMap -> map[0] = googleMap);
        // The event preview's camera sits on its pin at zoom 14.
        assertTrue(mapLogged("camera lat/lng: (43.7228,10.4017) zoom 14.0"));
        assertEquals(R.drawable.pin, ((NewEventAdapter.ContentMapHolder)row.getTag()).markerOptions.getIcon().resourceId);
        assertFalse(map[0].getUiSettings().isScrollGesturesEnabled() || map[0].getUiSettings().isZoomControlsEnabled());
        // One tap on the pin and one far from it both open the same place, so two geo intents are
        // checked.
        map[0].tap(new LatLng(43.7228, 10.4017));
        map[0].tap(new LatLng(0.0, 0.0));
        for (int i = 0; i < 2; ++i)
        {
            assertEquals("geo:43.7228,10.4017", shadowOf(activity).getNextStartedActivity().getDataString());
        }
        // Handing the setup a null map makes it show the GPS alert dialog.
        new MapReadyHandler(row.getTag(), 2).onMapReady(null);
        assertEquals(activity.getString(R.string.gps_dialog_alert), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void channelMapStartsAtUserAndLoadsTappedChannel() throws Exception
    {
        // A stored user with a profile place, so the map starts there and not at a device
        // location.
        PreferenceManager.getDefaultSharedPreferences(this.app).edit().putString("user", "{\"gps\":{\"latitude\":\"43.7\",\"longitude\":\"10.4\"}}").commit();
        final Activity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(mapLogged("camera lat/lng: (43.7,10.4) zoom 14.0") && mapLogged("marker Litorale"));
        final ChannelMapFragment fragment = (ChannelMapFragment)activity.getFragmentManager().findFragmentById(android.R.id.content);
        // A tap at the Centro marker's place makes Centro the channel and loads its children,
        // among them Piazza.
        fragment.googleMap.tap(new LatLng(43.7160, 10.3966));
        assertTrue(mapLogged("marker Piazza"));
        assertEquals("Centro", fragment.channel.name);
    }

    @Test
    public void channelMapStartsAtLastLocationWithoutUser() throws Exception
    {
        final Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(43.6);
        location.setLongitude(10.3);
        // Without a stored user the camera uses the device's last known GPS location, which needs
        // the fine-location permission.
        shadowOf(this.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(this.app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(mapLogged("camera lat/lng: (43.6,10.3) zoom 14.0"));
    }
}
