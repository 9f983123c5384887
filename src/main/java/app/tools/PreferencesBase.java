/*
 * Typed getters and putters over one preferences file, looked up again on every call from the
 * stored name.
 */
package app.tools;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

/**
 * A SharedPreferences file of the host's application context, opened by name. Each put is
 * applied at once.
 */
public class PreferencesBase {
    /**
     * open must run before any accessor, since each one reads this name.
     */
    private String name;

    public void open(String name) {
        this.name = name;
    }

    /**
     * Looked up on every call, so a later open moves all following reads and writes to the new
     * file.
     */
    private SharedPreferences preferences() {
        return ApplicationLoader.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        preferences().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
