package se.galdavel.posapplib;

/**
 * A handler class to receive the answer after starting a payment.
 */
public interface TransactionResponseHandler {
    /**
     * Called when the transaction has been completed.
     *
     * @param result Payment result
     */
    void onTransactionCompleted(TransactionResponse result);
}
