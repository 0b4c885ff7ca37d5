/*
 * Holds the outcome of a card verification: whether it is allowed and a long amount adjustment,
 * set through the constructor or the setters.
 */
package se.galdavel.posapplib;

public class CardVerificationResult {

    /**
     * Leaves allowed false and the adjustment zero, Java's field defaults, until the setters run.
     */
    public CardVerificationResult() {
    }

    public CardVerificationResult(boolean allowed, long amountAdjustment){
        this.allowed = allowed;
        this.amountAdjustment = amountAdjustment;
    }
    public boolean getAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public long getAmountAdjustment() {
        return amountAdjustment;
    }

    public void setAmountAdjustment(long amountAdjustment) {
        this.amountAdjustment = amountAdjustment;
    }

    private boolean allowed;
    private long amountAdjustment;
}
