/*
 * Holds the cash back and tip amounts returned for a purchase on top of the common
 * TransactionResponse fields. Both read back as 0 when PurchaseTransactionSerialiser finds no
 * matching extra.
 */
package se.galdavel.posapplib;

public class PurchaseResponse extends TransactionResponse {

    private long cashBackAmount;
    private long tipAmount;

    PurchaseResponse() {
        super();
    }

	public long getCashBackAmount() {
		return cashBackAmount;
	}

    public void setCashBackAmount(long value) {
		cashBackAmount = value;
	}

	public long getTipAmount() {
		return tipAmount;
	}

    public void setTipAmount(long value) {
		tipAmount = value;
	}
}
