/*
 * Builds the maintenance request intent, storing the menu features to hide as constant names under
 * a prefixed extra key, or an empty string when the array is null.
 */
package se.galdavel.posapplib;

import android.content.Intent;

/**
 * Extends generic response serializer.
 */
class MaintenanceSerialiser extends GenericResponseSerialiser {

    static private final String SYSTEM_MENU_PREFIX = PREFIX + "SYSTEM_MENU_";
    static private final String DISABLED_MENU_FEATURES = SYSTEM_MENU_PREFIX + "DISABLED_MENU_FEATURES";

    public static Intent getIntentForRequest(MenuFeatures[] hiddenFeatures) {
        Intent intent = new Intent(PaymentServiceIntents.ACTION_PAYSERVICE_MAINTENANCE);
        put(intent, DISABLED_MENU_FEATURES, hiddenFeatures);
        return intent;
    }
}
