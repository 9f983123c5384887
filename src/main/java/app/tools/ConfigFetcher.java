package app.tools;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.telegram.messenger.ApplicationLoader;

public class ConfigFetcher {

    public static void fetchConfig() {
        RequestQueue rq = Volley.newRequestQueue(ApplicationLoader.applicationContext);
        String url = AppSettings.getApiUrl() + "config?" + new Date().getTime();
        Request<String> request = new StringRequest(Request.Method.POST, url, respBase64 -> {
            try {
                String resp = TextCodec.decode(respBase64);
                try {
                    JSONObject jsonResponse = new JSONObject(resp);
                    try {
                        AppSettings.setAdMobAppId(jsonResponse.getString("admob_appid"));
                    } catch (JSONException ignored) {
                    }
                    try {
                        AppSettings.setAdMobBannerDialogs(jsonResponse.getBoolean("AdMobBannerDialogs"));
                        AppSettings.setAdMobBannerDialogsUnitId(jsonResponse.getString("AdMobBannerDialogsUnitId"));
                    } catch (JSONException ignored) {
                    }
                    try {
                        AppSettings.setAdMobBannerChat(jsonResponse.getBoolean("AdMobBannerChat"));
                        AppSettings.setAdMobBannerChatUnitId(jsonResponse.getString("AdMobBannerChatUnitId"));
                    } catch (JSONException ignored) {
                    }
                    try {
                        AppSettings.setAdMobInterstitialDialog(jsonResponse.getBoolean("AdMobInterstitialDialog"));
                        AppSettings.setAdMobInterstitialDialogUnitId(jsonResponse.getString("AdMobInterstitialDialogUnitId"));
                    } catch (JSONException ignored) {
                    }
                    try {
                        AppSettings.setAdMobInterstitialTv(jsonResponse.getBoolean("AdMobInterstitialTV"));
                        AppSettings.setAdMobInterstitialTvUnitId(jsonResponse.getString("AdMobInterstitialTVUnitId"));
                    } catch (JSONException ignored) {
                    }
                    try {
                        AppSettings.setAdMobInterstitialRefresh(jsonResponse.getBoolean("AdMobRefreshButton"));
                        AppSettings.setAdMobInterstitialRefreshUnitId(jsonResponse.getString("AdMobRefreshButtonUnitId"));
                        AppSettings.setMaxRefreshCount(Integer.parseInt(jsonResponse.getString("AdMobRefreshButtonCount")));
                    } catch (JSONException | NumberFormatException ignored) {
                    }
                } catch (JSONException err) {
                    err.printStackTrace();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("token", AppSettings.getTodayDate());
                return params;
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        rq.add(request);
    }

}
