package se.galdavel.posapplib;

/**
 * A handler class to receive the answer after reversing the last transaction.
 */
public interface ReversalResponseHandler {
    /**
     * Called when the reversal has been completed.
     *
     * @param response Reversal result
     */
    void onReversalCompleted(TransactionResponse response);
}
