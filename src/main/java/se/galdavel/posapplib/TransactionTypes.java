package se.galdavel.posapplib;

/**
 * These strings are the values of the TRANSACTION_TYPE extra. The response reader has no case for
 * REVERSED_ACQUIRING.
 */
public class TransactionTypes {
    /**
     * Payment transaction
     */
    public static final String PURCHASE = "PURCHASE";

    /**
     * Refund transaction
     */
    public static final String REFUND = "REFUND";

    /**
     * Reversed acquiring transaction
     */
    public static final String REVERSED_ACQUIRING = "REVERSED_ACQUIRING";

    /**
     * Cash advance transaction
     */
    public static final String CASH_ADVANCE = "CASH_ADVANCE";
}
