// Stand-in for the PowerPreference library's preference file (see PowerPreference.java).
package com.preference;

import android.content.SharedPreferences;

public final class Preference {
    private final SharedPreferences preferences;

    Preference(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public Preference setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
        return this;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public Preference setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
        return this;
    }
}
