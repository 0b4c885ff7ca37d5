/*
 * Writes the five amounts of a TransactionAmounts into Intent extras, one long per fixed key.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class TransactionAmountsSerialiser extends IntentSerialiser {

    private static final String TOTAL_AMOUNT = "se.galdavel.posapplib.TOTAL_AMOUNT";
    private static final String CASHBACK_AMOUNT = "se.galdavel.posapplib.CASHBACK_AMOUNT";
    private static final String VAT_AMOUNT = "se.galdavel.posapplib.VAT_AMOUNT";
    private static final String CASH_ADVANCE_CHARGE_AMOUNT = "se.galdavel.posapplib.CASH_ADVANCE_CHARGE_AMOUNT";
    private static final String TIP_AMOUNT = "se.galdavel.posapplib.TIP_AMOUNT";

    /**
     * transactionAmounts must be non-null, because its getters are called directly. Values are
     * written unchanged in the currency's smallest units; for example, 12.50 is written as 1250.
     */
    protected static void writeToIntent(TransactionAmounts transactionAmounts, Intent intent) {
        put(intent, TOTAL_AMOUNT, transactionAmounts.getTotalAmount());
        put(intent, CASHBACK_AMOUNT, transactionAmounts.getCashBackAmount());
        put(intent, VAT_AMOUNT, transactionAmounts.getVatAmount());
        put(intent, CASH_ADVANCE_CHARGE_AMOUNT, transactionAmounts.getCashAdvanceChargeAmount());
        put(intent, TIP_AMOUNT, transactionAmounts.getTipAmount());
    }
}
