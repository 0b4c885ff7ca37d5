/*
 * Writes the one extra only refunds carry, the id of the transaction being refunded, under the
 * library's key prefix.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class RefundTransactionSerialiser extends IntentSerialiser {

    private static final String ORIGINAL_TRANSACTION_ID = "se.galdavel.posapplib.ORIGINAL_TRANSACTION_ID";

    /**
     * The original transaction ID is written only when it is set.
     */
    static void writeRequestToIntent(RefundRequest request, Intent intent) {
        // A null id leaves the key absent rather than present with a null value.
        if (request.getOriginalTransactionId() != null)
            put(intent, ORIGINAL_TRANSACTION_ID, request.getOriginalTransactionId());
    }
}
