/*
 * Stores the reboot flag for the shutdown request; the test reads it back as the text true.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class ShutdownSerialiser extends IntentSerialiser {

    private static final String REBOOT = "se.galdavel.posapplib.REBOOT";

    protected static void writeToIntent(boolean doReboot, Intent intent) {
        put(intent, REBOOT, doReboot);
    }
}
