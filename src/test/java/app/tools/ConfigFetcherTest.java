/*
 * Runs ConfigFetcher.fetchConfig against a local ConfigServer that serves a JSON file, then checks
 * the AdMob settings AppSettings holds afterward. The request must carry today's encoded date as
 * the token form field and the current time in milliseconds as its query. A full config stores
 * every value. A group with a missing or empty key keeps only what was read before that key, while
 * other groups are still stored. A reply that is not JSON changes nothing.
 */
package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ConfigServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConfigFetcherTest {
    /**
     * The path is relative, so tests must run from the directory that holds example/.
     */
    private static final String FULL = "example/config.json";

    /** Serves the text, fetches the config and idles the main looper until the reply was handled. */
    private static ConfigServer fetch(String text) throws Exception {
        Path file = Files.createTempFile("config", ".json");
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
        ConfigServer server = new ConfigServer(file);
        // Pointing the API URL at the server's port makes fetchConfig talk to this server.
        AppSettings.setApiUrl("http://127.0.0.1:" + server.port() + "/");
        ConfigFetcher.fetchConfig();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Polls at most 500 times, 20 ms apart (about 10 seconds), idling the main looper whenever
        // it has work. The reply flag is read before idling, so the loop breaks only after a
        // looper pass that began once the server had answered. That pass gives the reply's handler
        // its chance to run.
        for (int i = 0; i < 500; i++) {
            boolean replied = server.replies > 0;
            if (!looper.isIdle()) {
                looper.idle();
                if (replied) {
                    break;
                }
            }
            Thread.sleep(20);
        }
        // The server is stopped before the reply count is checked, so a failed assertion still
        // frees the port. Each fetch must make exactly one request.
        server.stop();
        assertEquals(1, server.replies);
        return server;
    }

    @Test
    public void fullConfigIsStored() throws Exception {
        long before = System.currentTimeMillis();
        ConfigServer server = fetch(new String(Files.readAllBytes(Paths.get(FULL)), StandardCharsets.UTF_8));
        assertEquals(AppSettings.getTodayDate(), server.forms.get(0).get("token"));
        // The query must be a time in milliseconds that falls between clock readings taken before
        // and after the fetch.
        long millis = Long.parseLong(server.queries.get(0));
        assertTrue(millis >= before && millis <= System.currentTimeMillis());
        assertEquals("ca-app-pub-1111111111111111~2222222222", AppSettings.getAdMobAppId());
        assertFalse(AppSettings.isAdMobBannerDialogs());
        assertEquals("ca-app-pub-1111111111111111/0000000002", AppSettings.getAdMobBannerChatUnitId());
        assertTrue(AppSettings.isAdMobInterstitialDialog());
        assertEquals("ca-app-pub-1111111111111111/0000000003", AppSettings.getAdMobInterstitialDialogUnitId());
        assertFalse(AppSettings.isAdMobInterstitialTv());
        assertEquals("ca-app-pub-1111111111111111/0000000004", AppSettings.getAdMobInterstitialTvUnitId());
        assertFalse(AppSettings.isAdMobInterstitialRefresh());
        assertEquals("ca-app-pub-1111111111111111/0000000005", AppSettings.getAdMobInterstitialRefreshUnitId());
        assertEquals(3, AppSettings.getMaxRefreshCount());
    }

    @Test
    public void groupWithMissingKeyKeepsWhatWasReadAndOtherGroupsAreStored() throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get(FULL)), StandardCharsets.UTF_8));
        // Without the banner unit id, the dialogs banner flag is still read as false from the
        // file, but the unit id stays at its placeholder. Without the refresh count, the refresh
        // flag and unit id are stored but the count stays 0.
        config.remove("AdMobBannerDialogsUnitId");
        config.remove("AdMobRefreshButtonCount");
        fetch(config.toString());
        assertFalse(AppSettings.isAdMobBannerDialogs());
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AppSettings.getAdMobBannerDialogsUnitId());
        assertFalse(AppSettings.isAdMobInterstitialRefresh());
        assertEquals("ca-app-pub-1111111111111111/0000000005", AppSettings.getAdMobInterstitialRefreshUnitId());
        assertEquals(0, AppSettings.getMaxRefreshCount());
        // The app id and the TV interstitial, which belong to other groups, are still stored.
        assertEquals("ca-app-pub-1111111111111111~2222222222", AppSettings.getAdMobAppId());
        assertFalse(AppSettings.isAdMobInterstitialTv());
    }

    @Test
    public void emptyRefreshCountKeepsTheCountAndTheRestIsStored() throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get(FULL)), StandardCharsets.UTF_8));
        // An empty count string is treated like a missing key: the count stays 0 and the rest is
        // stored.
        config.put("AdMobRefreshButtonCount", "");
        fetch(config.toString());
        assertEquals("ca-app-pub-1111111111111111/0000000005", AppSettings.getAdMobInterstitialRefreshUnitId());
        assertEquals(0, AppSettings.getMaxRefreshCount());
        assertEquals("ca-app-pub-1111111111111111~2222222222", AppSettings.getAdMobAppId());
    }

    @Test
    public void nonJsonReplyChangesNothing() throws Exception {
        fetch("<html>not json</html>");
        // A body that is not JSON leaves every default: the placeholder app id, both flags true
        // and a count of 0.
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX", AppSettings.getAdMobAppId());
        assertTrue(AppSettings.isAdMobBannerDialogs());
        assertTrue(AppSettings.isAdMobInterstitialTv());
        assertEquals(0, AppSettings.getMaxRefreshCount());
    }
}
