/*
 * Adds the id of the transaction being refunded to an ordinary transaction request.
 * TRANSACTION_TYPE REFUND is sent with it, and a REFUND reply yields a RefundResponse.
 */
package se.galdavel.posapplib;

/**
 * Represents a request for a refund transaction.
 */
public class RefundRequest extends TransactionRequest {
    private String originalTransactionId;

    public RefundRequest() {
        super();
    }

    /**
     * Currency and total go straight to the parent request; the original transaction id stays null
     * unless set.
     */
    public RefundRequest(int currencyId, long totalAmount) {
        super(currencyId, totalAmount);
    }

    /**
     * @return ID of the transaction being refunded, or null if not given.
     */
    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(String value) {
        originalTransactionId = value;
    }
}
