package app.core;

import android.content.SharedPreferences;

/** What a DowngradeTracker reads: the preferences that keep its downgrade state, and the settings. */
public class Config {
    public final SharedPreferences preferences;
    public final Settings settings;

    public Config(SharedPreferences preferences, Settings settings) {
        this.preferences = preferences;
        this.settings = settings;
    }

    public static class Settings {
        private final boolean congestionControlEnable;

        public Settings(boolean congestionControlEnable) {
            this.congestionControlEnable = congestionControlEnable;
        }

        public boolean isCongestionControlEnable() {
            return congestionControlEnable;
        }
    }
}
