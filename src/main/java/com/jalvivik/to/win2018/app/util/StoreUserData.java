/*
 * Wraps one private SharedPreferences file whose name comes from the package name, with typed
 * getters and setters. Each call reopens the file under APP_KEY, and each write uses apply.
 * Doubles are kept as strings, and the getters return fixed defaults for missing keys.
 */
package com.jalvivik.to.win2018.app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class StoreUserData {

    /**
     * Static, so it holds whatever value the most recent constructor computed; clearData also
     * relies on it.
     */
    public static String APP_KEY;
    /**
     * Reassigned on every call, so it never serves as a lasting cache.
     */
    private SharedPreferences pref = null;

    private Context parentActivity;

    public StoreUserData(Context context) {
        parentActivity = context;
        // Static and rewritten by each constructor; for example "com.jalvivik.to.win2018.app" becomes
        // "com_jalvivik_to_win2018_app".
        APP_KEY = parentActivity.getPackageName().replaceAll("\\.", "_").toLowerCase();
    }

    public void setString(String tag, String data) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(tag, data);
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after in the same process already sees the new value.
        editor.apply();
    }

    public String getString(final String tag) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        // A missing key gives "", not null.
        return pref.getString(tag, "");
    }


    public void setDouble(String tag, double data) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Stored as text, so 2.5 becomes "2.5" and getDouble parses it back.
        editor.putString(tag, "" + data);
        editor.apply();
    }

    public Double getDouble(final String tag) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        // A missing or empty value returns null; a stored string that is not a number makes
        // parseDouble throw NumberFormatException.
        if (pref.getString(tag, "").length() > 0) {
            return Double.parseDouble(pref.getString(tag, ""));
        } else {
            return null;
        }
    }

    public void setBoolean(String tag, boolean data) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(tag, data);
        editor.apply();
    }

    public boolean getBoolean(final String tag) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        // A missing key reads as false.
        return pref.getBoolean(tag, false);
    }

    public void setInt(String tag, int data) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(tag, data);
        editor.apply();
    }

    public int getInt(final String tag) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        // A missing key reads as -1, so a stored -1 looks the same as no value; is_exist tells the
        // two apart.
        return pref.getInt(tag, -1);
    }

    public boolean is_exist(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return pref.contains(key);
    }

    public void clearData(Context context) {
        // Uses the passed context rather than parentActivity, and removes every key in the file,
        // including the login state.
        SharedPreferences pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        pref.edit().clear().apply();
    }

}
