/*
 * Writes a DisplaySettings object's sleep and suspend times into an Intent as two int extras under
 * fixed keys; the settings object must not be null.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class DisplaySettingsSerialiser extends IntentSerialiser {
    private static final String SLEEP_TIME = "se.galdavel.posapplib.SLEEP_TIME";
    private static final String SUSPEND_TIME = "se.galdavel.posapplib.SUSPEND_TIME";

    protected static void writeToIntent(DisplaySettings displaySettings, Intent intent) {
        put(intent, SLEEP_TIME, displaySettings.sleepTime);
        put(intent, SUSPEND_TIME, displaySettings.suspendTime);
    }
}
