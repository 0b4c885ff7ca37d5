/*
 * Extends TransactionRequest with cash back and tip settings for a purchase. In the two maximum
 * tip fields, -1 means no limit, and skipping the tip is allowed by default.
 * PurchaseTransactionSerialiser leaves the limits out of the intent while they are negative.
 */
package se.galdavel.posapplib;

public class PurchaseRequest extends TransactionRequest {

	private long cashBackAmount;
	private long tipAmount;
	/**
	 * The default -1 marks no limit, and any negative value is treated the same way when the
	 * request is written to an intent.
	 */
	private long maximumTipAmount = -1;
	private int maximumTipPercent = -1;
	/**
	 * Defaults to YES, and a reader that finds no skip option in an intent keeps this default.
	 */
	private SkipTipOptions allowSkipTip = SkipTipOptions.YES;

	public PurchaseRequest() {
		super();
	}

	public PurchaseRequest(int currencyId, long totalAmount) {
		super(currencyId, totalAmount);
	}

	public long getCashBackAmount() {
		return cashBackAmount;
	}

	public void setCashBackAmount(long value) {
		cashBackAmount = value;
	}

    /**
     * Get the maximum tip amount.
     *
     * @return maximum tip amount, or -1 for no max tip.
     */
    public long getMaximumTipAmount() {
        return maximumTipAmount;
    }

    /**
     * Set the maximum tip amount.
     *
     * @param value maximum tip amount, or -1 for no max tip.
     */
	public void setMaximumTipAmount(long value) {
		maximumTipAmount = value;
	}

	public int getMaximumTipPercent() {
		return maximumTipPercent;
	}

	public void setMaximumTipPercent(int value) {
		maximumTipPercent = value;
	}

	public SkipTipOptions getAllowSkipTip() {
		return allowSkipTip;
	}

	public void setAllowSkipTip(SkipTipOptions value) {
		allowSkipTip = value;
	}

	public long getTipAmount() {
		return tipAmount;
	}

	/**
	 * Set the tip amount.
	 * 
	 * @param amount
	 */
	public void setTipAmount(long amount) {
		tipAmount = amount;
	}

}
