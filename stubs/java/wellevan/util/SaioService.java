/*
 * Stand-in for the terminal vendor's SDK class wellevan.util.SaioService, which only exists on
 * the terminal. The sleep time is Android's screen-off timeout; the suspend time is kept here.
 */
package wellevan.util;

import android.content.Context;
import android.provider.Settings;

public class SaioService {
    private static int suspendTime = -1;

    public static int getSleepTime(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
    }

    public static boolean setSleepTime(Context context, int millis) {
        return Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, millis);
    }

    /**
     * @return the suspend time in milliseconds, -1 until it is set.
     */
    public static int getSuspendTime() {
        return suspendTime;
    }

    public static boolean setSuspendTime(Context context, int millis) {
        suspendTime = millis;
        return true;
    }
}
