/*
 * Turns reply extras into alternative payment details.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class AlternativePaymentDataSerialiser extends IntentSerialiser {

    private static final String NAME = "se.galdavel.posapplib.APMDATA_NAME";
    private static final String REFERENCE = "se.galdavel.posapplib.APMDATA_REFERENCE";

    /**
     * Always returns a new object, whether or not the keys are present. The test reads the name
     * and reference from keys with the APMDATA_ prefix.
     */
    protected static AlternativePaymentData readFromIntent(Intent intent) {
        AlternativePaymentData result = new AlternativePaymentData();
        result.setName(getString(intent, NAME));
        result.setReference(getString(intent, REFERENCE));
        return result;
    }
}
