package se.galdavel.posapplib;

/**
 * Every amount is in minor units; 12.50 in a two-decimal currency is 1250. No amount is
 * range-checked, and nothing ties the parts to totalAmount.
 */
public class TransactionAmounts {
    private long totalAmount = 0;
    private long cashBackAmount = 0;
    private long vatAmount = 0;
    private long cashAdvanceChargeAmount = 0;
    private long tipAmount = 0;

    /**
     * All five amounts start at 0 from their field initialisers.
     */
    public TransactionAmounts() {
        super();
    }

    /**
     * Creates a new instance using the given amount as the total amount. All other amounts are set to 0.
     * @param totalAmount The amount that the customer should pay in the smallest units of the given currency. ex. öre, cents
     */
    public TransactionAmounts(long totalAmount) {
        // Same result as setting totalAmount after the no-argument constructor.
        this.totalAmount = totalAmount;
        this.cashBackAmount = 0;
        this.vatAmount = 0;
        this.cashAdvanceChargeAmount = 0;
        this.tipAmount = 0;
    }

    /**
     * Creates a new instance using the given amounts as input.
     * @param totalAmount The amount that the customer should pay in the smallest units of the given currency. ex. öre, cents
     * @param cashBackAmount The cashback amount provided to the customer
     * @param vatAmount The vat amount of the purchase
     * @param cashAdvanceChargeAmount Amount to charge the customer for cash
     * @param tipAmount The tip amount
     */
    public TransactionAmounts(long totalAmount, long cashBackAmount, long vatAmount, long cashAdvanceChargeAmount, long tipAmount) {
        // Values, negative ones included, are stored exactly as given.
        this.totalAmount = totalAmount;
        this.cashBackAmount = cashBackAmount;
        this.vatAmount = vatAmount;
        this.cashAdvanceChargeAmount = cashAdvanceChargeAmount;
        this.tipAmount = tipAmount;
    }

    /**
     * @return The amount that the customer should pay in the smallest units of the given currency. ex. öre, cents
     */
    public long getTotalAmount() {
        return totalAmount;
    }

    /**
     * Set the amount that the customer should pay.
     * @param totalAmount Amount in the smallest units of the given currency. ex. öre, cents
     */
    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * @return The cashback amount
     */
    public long getCashBackAmount() {
        return cashBackAmount;
    }

    /**
     * Set the cashback amount for this transaction
     * @param cashBackAmount Amount in the smallest units of the given currency. ex. öre, cents
     */
    public void setCashBackAmount(long cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    /**
     * @return Vat amount
     */
    public long getVatAmount() {
        return vatAmount;
    }

    /**
     * Set the vat amount for this transaction
     * @param vatAmount Amount in the smallest units of the given currency. ex. öre, cents
     */
    public void setVatAmount(long vatAmount) {
        this.vatAmount = vatAmount;
    }

    /**
     * @return The amount that we charged the customer for cashback.
     */
    public long getCashAdvanceChargeAmount() {
        return cashAdvanceChargeAmount;
    }

    /**
     * @param cashAdvanceChargeAmount The amount that we charged the customer for cashback.
     */
    public void setCashAdvanceChargeAmount(long cashAdvanceChargeAmount) {
        this.cashAdvanceChargeAmount = cashAdvanceChargeAmount;
    }

    /**
     * @return The tip amount that was added to the total amount.
     */
    public long getTipAmount() {
        return tipAmount;
    }

    /**
     * @param amount The tip amount that was added to the total amount.
     */
    public void setTipAmount(long amount) {
        // The tip is only stored here; totalAmount is not adjusted.
        this.tipAmount = amount;
    }
}
