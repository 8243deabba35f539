/*
 * A manual run, not a check. It starts the local API server, launches MainActivity, and waits
 * until a marker is logged. Then it prints every map log line and the latest toast.
 */
import it.citynews.citynews.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * Runs the app in Robolectric against the API server replacement and prints what the screen shows:
 * mvn -q test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun
{
    @Test
    public void run() throws Exception
    {
        final ApiServer server = AppTest.startServer();
        Robolectric.setupActivity(MainActivity.class);
        // The wait's result is ignored, so output is printed even if no marker appears within the
        // limit.
        AppTest.mapLogged("marker");
        ShadowLog.getLogsForTag("GoogleMap").forEach(log -> System.out.println("map: " + log.msg));
        System.out.println("message: " + ShadowToast.getTextOfLatestToast());
        server.stop();
    }
}
