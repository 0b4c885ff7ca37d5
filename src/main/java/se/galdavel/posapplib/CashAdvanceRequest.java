/*
 * Cash advance request whose fields and constructors come entirely from TransactionRequest.
 */
package se.galdavel.posapplib;

public class CashAdvanceRequest extends TransactionRequest {
    public CashAdvanceRequest() {
        super();
    }
    public CashAdvanceRequest(int currencyId, long totalAmount) {
        super(currencyId,totalAmount);
    }
}
