/*
 * Keeps a per-prefix downgrade index across restarts through preferences, valid for three hours
 * after the stored downgrade time. The constructor either restores that index or deletes both
 * stored entries. isCongestionControlEnabled reads a switch from the shared Config settings.
 */
package app.config;

import app.util.prefs.PrefsUtil;

import app.core.Config;

public class DowngradeTracker {
    private static final long TIME_INTERVAL_3HOUR=1000*60*60*3;// 3 hours

    public static final long[][] EMPTY_LONG_ARRAYS = new long[][]{};
    public String keyPrefix;
    public Config config;
    public int retryCount;

    public long lastUpdateTime;

    public int sessionCount;
    public long startTime;
    public int downgradeIndex;

    public DowngradeTracker(String strModel, Config config) {
        this.config = config;
        this.keyPrefix = strModel;
        this.downgradeIndex = 0;

        long lLastTime = config.preferences.getLong(PrefsUtil.join(new StringBuilder(),this.keyPrefix, "downgrade_time"), 0L);
        // A stored time two hours ago restores the index. A time four hours ago, or a missing one
        // read as 0, falls to the else branch, leaving the index at 0.
        if (System.currentTimeMillis() - lLastTime < TIME_INTERVAL_3HOUR) {
            this.downgradeIndex = config.preferences.getInt(this.keyPrefix + "downgrade_index", 0);
        } else {
            // Both keys are removed in one edit. apply writes the change asynchronously.
            config.preferences.edit().remove(this.keyPrefix + "downgrade_time").remove(this.keyPrefix + "downgrade_index").apply();
        }
    }

    public final boolean isCongestionControlEnabled() {
        return config.settings.isCongestionControlEnable();
    }


}
