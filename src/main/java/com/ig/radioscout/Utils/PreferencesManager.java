/*
 * Wraps the app's default shared preferences to read and write a first-start flag, a rated flag,
 * launch and radio-play counters, and a vibration setting, each under its own fixed key. Every
 * setter uses commit, which writes synchronously, so the new value is stored when the call
 * returns.
 */
package com.ig.radioscout.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesManager {
    SharedPreferences preferences;
    private Context context;

    public PreferencesManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
    }

    /**
     * Defaults to true when the key was never written, so a fresh install reports a first start
     * until setFirstStart(false) is called.
     */
    public boolean isFirstStart() {
        return preferences.getBoolean("firstStart", true);
    }

    public void setFirstStart(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("firstStart", value);
        editor.commit();
    }

    public boolean isRated() {
        return preferences.getBoolean("isRated", false);
    }

    public void markRated() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isRated", true);
        editor.commit();
    }

    public int getLaunchCount() {
        return preferences.getInt("launchCount", 0);
    }

    /**
     * Reads the stored count, which is 0 if it was never written, and saves it plus one. For
     * example, 4 becomes 5.
     */
    public void incrementLaunchCount() {
        int launchCount = getLaunchCount();

        // Increment launch counter
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("launchCount", launchCount + 1);
        editor.commit();
    }

    public int getRadioPlayCount() {
        return preferences.getInt("radioPlayCount", 0);
    }

    public void incrementRadioPlayCount() {

        int radioPlayCount = getRadioPlayCount();

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("radioPlayCount", radioPlayCount + 1);
        editor.commit();
    }

    /**
     * Vibration counts as enabled until setVibration(false) stores otherwise.
     */
    public boolean isVibration() {
        return preferences.getBoolean("vibration", true);
    }

    public void setVibration(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("vibration", value);
        editor.commit();
    }

}
