/*
 * Starts the system service with an action and integer extras that set the navigation bar buttons.
 */
package se.galdavel.posapplib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Sends navigation bar settings to the terminal's system service.
 */
class SystemUIService {

    private static final String ACTION_NAVIGATION_BAR = "ACTION_GALDAVEL_SYSTEMSERVICE_NAVIGATION_BAR";

    /**
     * An explicit component, so the intent goes to that one service rather than being resolved by
     * its action.
     */
    private static final ComponentName cname = new ComponentName("galdavel.systemservice",
            "galdavel.systemservice.SystemService");

    /**
     * @param buttons    mask of the navigation bar buttons
     * @param visibility View.VISIBLE (0) or View.GONE (8)
     */
    static void setNaviButtonVisibility(Context context, int buttons, int visibility) {
        try {
            Intent intent = new Intent();
            intent.setComponent(cname);
            intent.setAction(ACTION_NAVIGATION_BAR);
            intent.putExtra("buttons", buttons);
            intent.putExtra("visibility", visibility);
            // Uses startService, so the call returns before the service acts on the settings.
            context.startService(intent);
        } catch (Exception e) {
            // Any failure to start the service is logged and swallowed, so callers never see an
            // exception.
            Log.e("CarbonTerminal", "Could not send system command for navigation bar."
                    + " Exception: " + e.getMessage());
        }
    }
}
