/*
 * Converts a CardVerificationResult to and from Intent extras under two fixed keys. Both methods
 * must use the same keys so that a result written to an Intent can be read back.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class CardCheckResultSerialiser extends IntentSerialiser {

    private static final String ALLOWED = "se.galdavel.posapplib.ALLOWED";
    private static final String AMOUNT_ADJUSTMENT = "se.galdavel.posapplib.AMOUNT_ADJUSTMENT";

    /**
     * Builds a new result from the extras, passing false and 0 as the fallback values for absent
     * keys.
     */
    protected static CardVerificationResult readFromIntent(Intent intent) {
        CardVerificationResult result = new CardVerificationResult();
        result.setAllowed(getBool(intent, ALLOWED, false));
        result.setAmountAdjustment(getLong(intent, AMOUNT_ADJUSTMENT, 0));
        return result;
    }

    protected static void writeToIntent(CardVerificationResult cardVerificationResult, Intent intent) {
        put(intent, ALLOWED, cardVerificationResult.getAllowed());
        put(intent, AMOUNT_ADJUSTMENT, cardVerificationResult.getAmountAdjustment());
    }
}
