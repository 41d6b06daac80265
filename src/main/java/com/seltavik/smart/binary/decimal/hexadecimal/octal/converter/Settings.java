/*
 * Shows the settings screen: on first creation the activity puts a preference fragment, built from
 * R.xml.settings, into its content view.
 */
package com.seltavik.smart.binary.decimal.hexadecimal.octal.converter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Settings screen. Its one preference, the number of decimal places, is stored as an int under
 * R.string.pref_decimal_places in the default shared preferences, where Advanced_Cov reads it.
 */
public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a recreation the fragment manager has already restored the
        // fragment, and replacing it would drop that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.settings, rootKey);
        }
    }
}
