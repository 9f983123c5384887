import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ConfigServer;
import app.tools.AppSettings;
import app.tools.ConfigFetcher;

import java.nio.file.Paths;

import org.robolectric.shadows.ShadowLooper;

/**
 * The start's `config FILE`: as the host does, it starts the config stand-in serving FILE, points
 * the app at it, fetches the config, waits for the reply and prints the AdMob settings then stored.
 */
class ConfigRun {
    static void run(String file) throws Exception {
        ConfigServer server = new ConfigServer(Paths.get(file));
        try {
            AppSettings.setApiUrl("http://127.0.0.1:" + server.port() + "/");
            System.out.println("config stand-in on " + AppSettings.getApiUrl() + " serving " + file);
            ConfigFetcher.fetchConfig();
            System.out.println(awaitReply(server) ? "reply handled" : "no reply in time");
            for (int i = 0; i < server.forms.size(); i++) {
                System.out.println("server got: POST /config?" + server.queries.get(i) + " " + server.forms.get(i));
            }
            System.out.println("AdMob settings:");
            print("AdMobAppID", AppSettings.getAdMobAppId());
            print("AdMobBannerDialogs", AppSettings.isAdMobBannerDialogs(), AppSettings.getAdMobBannerDialogsUnitId());
            print("AdMobBannerChat", AppSettings.isAdMobBannerChat(), AppSettings.getAdMobBannerChatUnitId());
            print("AdMobInterstitialDialog", AppSettings.isAdMobInterstitialDialog(), AppSettings.getAdMobInterstitialDialogUnitId());
            print("AdMobInterstitialTV", AppSettings.isAdMobInterstitialTv(), AppSettings.getAdMobInterstitialTvUnitId());
            print("AdMobRefreshButton", AppSettings.isAdMobInterstitialRefresh(), AppSettings.getAdMobInterstitialRefreshUnitId(),
                    "max " + AppSettings.getMaxRefreshCount());
        } finally {
            server.stop();
        }
    }

    /** Idles the main looper, at most 10 s, until the server's reply came back and was handled there. */
    private static boolean awaitReply(ConfigServer server) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500; i++) {
            boolean replied = server.replies > 0;
            if (!looper.isIdle()) {
                looper.idle();
                if (replied) {
                    return true;
                }
            }
            Thread.sleep(20);
        }
        return false;
    }

    private static void print(String name, Object... values) {
        StringBuilder line = new StringBuilder("  " + name + ":");
        for (Object value : values) {
            line.append(' ').append(value);
        }
        System.out.println(line);
    }
}
