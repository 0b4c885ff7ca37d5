/*
 * Package-private TransactionResponse subtype for top-up transactions.
 */
package se.galdavel.posapplib;

class TopUpResponse extends TransactionResponse {
    public TopUpResponse(boolean success,
                         String errorMessage, String saleId,
                         String transactionId, int currencyId,
                         long totalAmount) {

    }
}
