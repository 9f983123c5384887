/*
 * Checks AppSettings as a static store backed by the SharedPreferences file "appsettings". Values
 * written through setters must read back after a new instance is constructed, and a fresh install
 * gives fixed defaults. Chat lists are parsed from JSON and answer membership by id, bad JSON is
 * rejected without storing anything, and the API URL falls back to a default when the stored value
 * cannot be used.
 */
package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.LocalDate;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.messenger.BuildVars;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private static SharedPreferences prefs() {
        // Opens the same preferences file that AppSettings writes, so tests can read and plant raw
        // values under its keys.
        return RuntimeEnvironment.getApplication().getSharedPreferences("appsettings", Context.MODE_PRIVATE);
    }

    @Test
    public void valuesSurviveANewInstance() {
        AppSettings.setGhostMode(false);
        AppSettings.setAnswerMessage("back soon");
        AppSettings.setShowTabBotsPosition(2);
        // The asserts after constructing a new instance show the values come back from storage.
        // The raw Answermsg key shows the answer is stored as plain text.
        new AppSettings();
        assertFalse(AppSettings.isGhostMode());
        assertEquals("back soon", AppSettings.getAnswerMessage());
        assertEquals(2, AppSettings.getShowTabBotsPosition());
        assertEquals("back soon", prefs().getString("Answermsg", null));
    }

    @Test
    public void freshInstallGivesDefaults() {
        assertTrue(AppSettings.isGhostMode());
        assertFalse(AppSettings.isAnsweringMachine());
        assertEquals("Default", AppSettings.getCurrentFontName());
        assertEquals("I am away right now and will answer later.", AppSettings.getAnswerMessage());
        // The stored package name and version default to the running app's package and to
        // BuildVars.BUILD_VERSION.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), AppSettings.getStoredPackageName());
        assertEquals(BuildVars.BUILD_VERSION, AppSettings.getVersion());
        assertEquals(6, AppSettings.getShowTabSecretChatsPosition());
    }

    @Test
    public void listsFindExactlyTheirIds() throws JSONException {
        // One id is a large negative number, so ids must be kept as long values without truncating
        // them to int.
        AppSettings.setChatIdList("[{\"chat_id\": 5}, {\"chat_id\": -1001234567890}]");
        AppSettings.setChannelBannedList("[{\"chat_id\": 7}]");
        assertTrue(AppSettings.isChatWhitelisted(5));
        assertTrue(AppSettings.isChatWhitelisted(-1001234567890L));
        // 95879475 and 1186682911 count as whitelisted although they are not in the list. 95879475
        // is still not banned, so these extra ids affect only the whitelist.
        assertTrue(AppSettings.isChatWhitelisted(95879475));
        assertTrue(AppSettings.isChatWhitelisted(1186682911));
        assertFalse(AppSettings.isChatWhitelisted(7));
        assertTrue(AppSettings.isChannelBanned(7));
        assertFalse(AppSettings.isChannelBanned(5));
        assertFalse(AppSettings.isChannelBanned(95879475));
    }

    @Test
    public void badListJsonThrowsAndStoresNothing() throws JSONException {
        AppSettings.setChatIdList("[{\"chat_id\": 5}]");
        // An entry without chat_id rejects the whole list, and the earlier list stays in place: 5
        // remains and 6 from the rejected list is absent.
        assertThrows(JSONException.class, () -> AppSettings.setChatIdList("[{\"chat_id\": 6}, {\"id\": 8}]"));
        assertThrows(JSONException.class, () -> AppSettings.setChannelBannedList("not json"));
        assertTrue(AppSettings.isChatWhitelisted(5));
        assertFalse(AppSettings.isChatWhitelisted(6));
        // A rejected banned list writes no channel_banned key at all.
        assertFalse(prefs().contains("channel_banned"));
    }

    @Test
    public void apiUrlRoundTripsElseDefault() {
        assertEquals("https://api.example/", AppSettings.getApiUrl());
        AppSettings.setApiUrl("http://127.0.0.1:8080/");
        assertEquals("http://127.0.0.1:8080/", AppSettings.getApiUrl());
        // Each value is planted raw. A plain URL, text that cannot be decoded, and encoded text
        // that is not a usable URL all read back as the default. Since setApiUrl round-trips, the
        // setter must store the URL in encoded form.
        for (String stored : new String[] {"http://127.0.0.1:8080/", "%%garbage%%", TextCodec.encode("ftp")}) {
            prefs().edit().putString("API_URL_Server", stored).commit();
            // The stored value serves as the assertion message, naming the case that failed.
            assertEquals(stored, "https://api.example/", AppSettings.getApiUrl());
        }
    }

    @Test
    public void todayDateIsEncodedToday() {
        // The expected token is today's ISO date (yyyy-MM-dd from LocalDate.toString) passed
        // through TextCodec.encode.
        assertEquals(TextCodec.encode(LocalDate.now().toString()), AppSettings.getTodayDate());
    }
}
