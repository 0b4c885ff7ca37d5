package se.galdavel.posapplib;

/**
 * Known error codes returned as part of a failed TransactionResponse.
 */
public enum TransactionError {
    /**
     * No error.
     */
    NONE,
    /**
     * The transaction was aborted from terminal side by cardholder, i.e. pressing 'abort' on keypad.
     */
    ABORTED_BY_CARDHOLDER,
    /**
     * The transaction was aborted from client side by cashier.
     */
    ABORTED_BY_CASHIER,
    /**
     * Works in progress. The POS terminal is currently working and cannot accept another request.
     */
    TERMINAL_IS_BUSY,
    /**
     * The card has passed its expiration date.
     * @deprecated Will not occur anymore
     */
    @Deprecated
    CARD_HAS_EXPIRED,
    /**
     * The card is invalid and cannot be used at this terminal. Ask the cardholder to insert a
     * different card or try to pay using another method of payment.
     */
    INVALID_CARD,
    /**
     * Card is blocked (reported stolen or some other reason). Maybe cardholder is using another
     * card by mistake?
     */
    CARD_IS_BLOCKED,
    /**
     * Payment terminal is in a mode that does not currently permit any more offline transactions to be queued up.
     * Transaction needs to be completed when terminal can reach bank.
     */
    OFFLINE_QUEUE_IS_FULL,
    /**
     * An unrecoverable, unexpected error happened that may have caused a state corruption in
     * payment application.
     */
    TECHNICAL_ERROR,
    /**
     * The POS terminal is currently set in offline mode and can only process offline transactions.
     */
    TERMINAL_IS_OFFLINE,
    /**
     * The POS terminal must be updated.
     */
    TERMINAL_MUST_UPDATE,
    /**
     * The transaction was declined. Ask cardholder to retry transaction or try to pay using
     * another card.
     */
    TRANSACTION_DECLINED,
    /**
     * Wrong pin was entered.
     */
    WRONG_PIN,
    /**
     * The specified transaction has been reversed and is no longer valid.
     */
    REVERSED
}
