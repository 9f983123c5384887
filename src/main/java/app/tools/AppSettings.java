package app.tools;

import android.text.TextUtils;
import android.util.Base64;

import com.topgram.R;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.BuildVars;
import org.telegram.messenger.LocaleController;
import org.telegram.tgnet.y;

public class AppSettings extends PreferencesBase {
    private static AppSettings instance = null;

    public static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    public AppSettings() {
        super();
        open("appsettings");
        instance = this;
    }

    public static boolean isIconTabs() {
        return getInstance().getBoolean("IconTabs", true);
    }

    public static void setIconTabs(boolean val) {
        getInstance().putBoolean("IconTabs", val);
    }

    public static boolean isDefaultTabs() {
        return getInstance().getBoolean("DefaultTabs", true);
    }

    public static void setDefaultTabs(boolean val) {
        getInstance().putBoolean("DefaultTabs", val);
    }

    public static boolean isChatWhitelisted(long dialog_id) {
        if (dialog_id == 95879475 || dialog_id == 1186682911)
            return true;

        String chat_ids = getInstance().getString("chat_id", "");
        if (!TextUtils.isEmpty(chat_ids)) {
            byte[] bytes = Base64.decode(chat_ids, Base64.DEFAULT);
            y stream = new y(bytes);
            int count = stream.readInt32(false);
            for (int i = 0; i < count; i++) {
                long chatId = stream.readInt64(false);
                if (chatId == dialog_id)
                    return true;
            }
            stream.a();
        }
        return false;
    }

    public static void setChatIdList(String chat_id_list) throws JSONException {
        y stream = new y();
        JSONArray array = new JSONArray(chat_id_list);
        int count = array.length();
        stream.writeInt32(count);
        for (int i = 0; i < count; i++) {
            JSONObject item = array.getJSONObject(i);
            long chatId = item.getLong("chat_id");
            stream.writeInt64(chatId);
        }
        getInstance().putString("chat_id", Base64.encodeToString(stream.d(), Base64.NO_WRAP));
        stream.a();
    }

    public static boolean isChannelBanned(long dialog_id) {
        String chat_ids = getInstance().getString("channel_banned", "");
        if (!TextUtils.isEmpty(chat_ids)) {
            byte[] bytes = Base64.decode(chat_ids, Base64.DEFAULT);
            y stream = new y(bytes);
            int count = stream.readInt32(false);
            for (int i = 0; i < count; i++) {
                long chatId = stream.readInt64(false);
                if (chatId == dialog_id)
                    return true;
            }
            stream.a();
        }
        return false;
    }

    public static void setChannelBannedList(String chat_id_list) throws JSONException {
        y stream = new y();
        JSONArray array = new JSONArray(chat_id_list);
        int count = array.length();
        stream.writeInt32(count);
        for (int i = 0; i < count; i++) {
            JSONObject item = array.getJSONObject(i);
            long chatId = item.getLong("chat_id");
            stream.writeInt64(chatId);
        }
        getInstance().putString("channel_banned", Base64.encodeToString(stream.d(), Base64.NO_WRAP));
        stream.a();
    }

    public static boolean isConnectionOff() {
        return getInstance().getBoolean("connection_off", false);
    }

    public static void setConnectionOff(boolean val) {
        getInstance().putBoolean("connection_off", val);
    }

    public static boolean isForwardWithoutQuote() {
        return getInstance().getBoolean("IsForwardWitoutQoute", false);
    }

    public static void setForwardWithoutQuote(boolean val) {
        getInstance().putBoolean("IsForwardWitoutQoute", val);
    }

    public static boolean isGhostMode() {
        return getInstance().getBoolean("ghostmode", true);
    }

    public static void setGhostMode(Boolean val) {
        getInstance().putBoolean("ghostmode", val);
    }

    public static boolean isSendType() {
        return getInstance().getBoolean("sendtype", false);
    }

    public static void setSendType(Boolean val) {
        getInstance().putBoolean("sendtype", val);
    }

    public static boolean isSendDeliver() {
        return getInstance().getBoolean("senddeliver", false);
    }

    public static void setSendDeliver(Boolean val) {
        getInstance().putBoolean("senddeliver", val);
    }

    public static boolean isUnlimitedPin() {
        return getInstance().getBoolean("UnlimitedPin", true);
    }

    public static void setUnlimitedPin(boolean val) {
        getInstance().putBoolean("UnlimitedPin", val);
    }

    public static boolean isDatePersian() {
        return getInstance().getBoolean("datepersian", true);
    }

    public static void setDatePersian(boolean val) {
        getInstance().putBoolean("datepersian", val);
    }

    public static boolean isCustomFont() {
        return getInstance().getBoolean("customfont", false);
    }

    public static void setCustomFont(boolean val) {
        getInstance().putBoolean("customfont", val);
    }

    public static String getCurrentFont() {
        return getInstance().getString("currentfont", "");
    }

    public static void setCurrentFont(String val) {
        getInstance().putString("currentfont", val);
    }

    public static String getCurrentFontName() {
        return getInstance().getString("currentfontname", LocaleController.getString("Default", R.string.Default));
    }

    public static void setCurrentFontName(String val) {
        getInstance().putString("currentfontname", val);
    }

    public static boolean isShowTabSuperGroup() {
        return getInstance().getBoolean("ShowTabSuperGroup", true);
    }

    public static void setShowTabSuperGroup(boolean val) {
        getInstance().putBoolean("ShowTabSuperGroup", val);
    }

    public static boolean isShowTabChannels() {
        return getInstance().getBoolean("ShowTabChannels", true);
    }

    public static void setShowTabChannels(boolean val) {
        getInstance().putBoolean("ShowTabChannels", val);
    }

    public static boolean isShowTabGroups() {
        return getInstance().getBoolean("ShowTabGroups", true);
    }

    public static void setShowTabGroups(boolean val) {
        getInstance().putBoolean("ShowTabGroups", val);
    }

    public static boolean isShowTabAllChat() {
        return getInstance().getBoolean("ShowTabAllChat", true);
    }

    public static void setShowTabAllChat(boolean val) {
        getInstance().putBoolean("ShowTabAllChat", val);
    }

    public static boolean isShowTabBots() {
        return getInstance().getBoolean("ShowTabBots", true);
    }

    public static void setShowTabBots(boolean val) {
        getInstance().putBoolean("ShowTabBots", val);
    }

    public static boolean isShowTabSecretChats() {
        return getInstance().getBoolean("ShowTabSecretChats", true);
    }

    public static void setShowTabSecretChats(boolean val) {
        getInstance().putBoolean("ShowTabSecretChats", val);
    }

    public static boolean isShowTabContact() {
        return getInstance().getBoolean("ShowTabContact", true);
    }

    public static void setShowTabContact(boolean val) {
        getInstance().putBoolean("ShowTabContact", val);
    }

    public static boolean isShowTabsOnForward() {
        return getInstance().getBoolean("ShowTabsOnForward", true);
    }

    public static void setShowTabsOnForward(boolean val) {
        getInstance().putBoolean("ShowTabsOnForward", val);
    }

    public static boolean isHiddenUseFingerPrint() {
        return getInstance().getBoolean("HiddenUseFingerPrint", false);
    }

    public static String getHiddenPassword() {
        String password = getInstance().getString("HiddenPassword", "");
        byte[] bytes = Base64.decode(password, Base64.DEFAULT);
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getHiddenPasswordType() {
        return getInstance().getInt("HiddenPasswordType", 0);
    }

    public static boolean isShowCountReal() {
        return getInstance().getBoolean("ShowCountReal", true);
    }

    public static void setShowCountReal(boolean val) {
        getInstance().putBoolean("ShowCountReal", val);
    }

    public static boolean isHideProxySponsor() {
        return getInstance().getBoolean("HideProxySponsor", true);
    }

    public static void setHideProxySponsor(Boolean val) {
        getInstance().putBoolean("HideProxySponsor", val);
    }

    public static boolean isShowDeletedMessages() {
        return getInstance().getBoolean("ShowDeletedMessages", false);
    }

    public static void setShowDeletedMessages(boolean val) {
        getInstance().putBoolean("ShowDeletedMessages", val);
    }

    public static boolean isAnsweringMachine() {
        return getInstance().getBoolean("answeringmachine", false);
    }

    public static void setAnsweringMachine(boolean val) {
        getInstance().putBoolean("answeringmachine", val);
    }

    public static String getAnswerMessage() {
        return getInstance().getString("Answermsg", LocaleController.getString("AnswerDefaultMsg",
                R.string.AnswerDefaultMsg));
    }

    public static void setAnswerMessage(String val) {
        getInstance().putString("Answermsg", val);
    }

    public static String getStoredPackageName() {
        return getInstance().getString("PackageName", ApplicationLoader.applicationContext.getPackageName());
    }

    public static void setStoredPackageName(String val) {
        getInstance().putString("PackageName", val);
    }

    public static void setMaxRefreshCount(int val) {
        getInstance().putInt("MaxRefreshCount", val);
    }

    public static int getMaxRefreshCount() {
        return getInstance().getInt("MaxRefreshCount", 0);
    }

    public static void setRefreshCount(int val) {
        getInstance().putInt("RefreshCount", val);
    }

    public static int getRefreshCount() {
        return getInstance().getInt("RefreshCount", 0);
    }

    public static void setShowTabSuperGroupPosition(int val) {
        getInstance().putInt("ShowTabSuperGroupPosition", val);
    }

    public static int getShowTabSuperGroupPosition() {
        return getInstance().getInt("ShowTabSuperGroupPosition", 3);
    }

    public static void setShowTabChannelsPosition(int val) {
        getInstance().putInt("ShowTabChannelsPosition", val);
    }

    public static int getShowTabChannelsPosition() {
        return getInstance().getInt("ShowTabChannelsPosition", 4);
    }

    public static void setShowTabGroupsPosition(int val) {
        getInstance().putInt("ShowTabGroupsPosition", val);
    }

    public static int getShowTabGroupsPosition() {
        return getInstance().getInt("ShowTabGroupsPosition", 2);
    }

    public static void setShowTabAllChatPosition(int val) {
        getInstance().putInt("ShowTabAllChatPosition", val);
    }

    public static int getShowTabAllChatPosition() {
        return getInstance().getInt("ShowTabAllChatPosition", 0);
    }

    public static void setShowTabBotsPosition(int val) {
        getInstance().putInt("ShowTabBotsPosition", val);
    }

    public static int getShowTabBotsPosition() {
        return getInstance().getInt("ShowTabBotsPosition", 5);
    }

    public static void setShowTabSecretChatsPosition(int val) {
        getInstance().putInt("ShowTabSecretChatsPosition", val);
    }

    public static int getShowTabSecretChatsPosition() {
        return getInstance().getInt("ShowTabSecretChatsPosition", 6);
    }

    public static void setShowTabContactPosition(int val) {
        getInstance().putInt("ShowTabContactPosition", val);
    }

    public static int getShowTabContactPosition() {
        return getInstance().getInt("ShowTabContactPosition", 1);
    }

    public static boolean isShowEmojiAndroid() {
        return getInstance().getBoolean("ShowEmojiAndroid", false);
    }

    public static void setShowEmojiAndroid(boolean val) {
        getInstance().putBoolean("ShowEmojiAndroid", val);
    }

    public static String getTodayDate() {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String date = formatter.format(calendar.getTime());
        return TextCodec.encode(date);
    }

    public static String getAdMobAppId() {
        return getInstance().getString("AdMobAppID", "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
    }

    public static void setAdMobAppId(String value) {
        getInstance().putString("AdMobAppID", value);
    }

    public static boolean isAdMobBannerChat() {
        return getInstance().getBoolean("AdMobBannerChat", true);
    }

    public static void setAdMobBannerChat(boolean value) {
        getInstance().putBoolean("AdMobBannerChat", value);
    }

    public static String getAdMobBannerChatUnitId() {
        return getInstance().getString("AdMobBannerChatUnitId", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    public static void setAdMobBannerChatUnitId(String value) {
        getInstance().putString("AdMobBannerChatUnitId", value);
    }

    public static boolean isAdMobBannerDialogs() {
        return getInstance().getBoolean("AdMobBannerDialogs", true);
    }

    public static void setAdMobBannerDialogs(boolean value) {
        getInstance().putBoolean("AdMobBannerDialogs", value);
    }

    public static String getAdMobBannerDialogsUnitId() {
        return getInstance().getString("AdMobBannerDialogsUnitId", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    public static void setAdMobBannerDialogsUnitId(String value) {
        getInstance().putString("AdMobBannerDialogsUnitId", value);
    }

    public static boolean isAdMobInterstitialDialog() {
        return getInstance().getBoolean("AdMobInterstitialDialog", false);
    }

    public static void setAdMobInterstitialDialog(boolean value) {
        getInstance().putBoolean("AdMobInterstitialDialog", value);
    }

    public static String getAdMobInterstitialDialogUnitId() {
        return getInstance().getString("AdMobInterstitialDialogUnitId", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    public static void setAdMobInterstitialDialogUnitId(String value) {
        getInstance().putString("AdMobInterstitialDialogUnitId", value);
    }

    public static boolean isAdMobInterstitialRefresh() {
        return getInstance().getBoolean("AdMobInterstitialRefresh", true);
    }

    public static void setAdMobInterstitialRefresh(boolean value) {
        getInstance().putBoolean("AdMobInterstitialRefresh", value);
    }

    public static String getAdMobInterstitialRefreshUnitId() {
        return getInstance().getString("AdMobInterstitialRefreshUnitId", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    public static void setAdMobInterstitialRefreshUnitId(String value) {
        getInstance().putString("AdMobInterstitialRefreshUnitId", value);
    }

    public static boolean isAdMobInterstitialTv() {
        return getInstance().getBoolean("AdMobInterstitialTV", true);
    }

    public static void setAdMobInterstitialTv(boolean value) {
        getInstance().putBoolean("AdMobInterstitialTV", value);
    }

    public static String getAdMobInterstitialTvUnitId() {
        return getInstance().getString("AdMobInterstitialTVUnitId", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    public static void setAdMobInterstitialTvUnitId(String value) {
        getInstance().putString("AdMobInterstitialTVUnitId", value);
    }

    public static int getVersion() {
        return getInstance().getInt("version", BuildVars.BUILD_VERSION);
    }

    public static void setVersion(int val) {
        getInstance().putInt("version", val);
    }

    public static String getApiUrl() {
        String mUrl = getInstance().getString("API_URL_Server", "https://api.example/");
        if (mUrl.contains("http")) {
            mUrl = "https://api.example/";
        } else {
            try {
                if (!TextUtils.isEmpty(mUrl)) {
                    byte[] bytes = Base64.decode(mUrl, Base64.DEFAULT);
                    y stream = new y(bytes);
                    mUrl = stream.readString(false);
                    if (!mUrl.contains("http"))
                        mUrl = "https://api.example/";
                } else {
                    mUrl = "https://api.example/";
                }
            } catch (Exception e) {
                mUrl = "https://api.example/";
            }
        }
        return mUrl;
    }

    public static void setApiUrl(String val) {
        if (!TextUtils.isEmpty(val)) {
            y stream = new y();
            stream.writeString(val);
            getInstance().putString("API_URL_Server", Base64.encodeToString(stream.d(), Base64.NO_WRAP));
            stream.a();
        }
    }
}
