package se.galdavel.posapplib;

import java.util.Date;

/**
 * Result of a payment operation. The success flag held in GenericResponse follows the error: it is
 * true only when the error is NONE, and both the full constructor and setError keep the two in
 * step.
 */
public class TransactionResponse extends GenericResponse {
    private TransactionError error;

    private String saleId;

    private String transactionId;

    private String terminalId;

    private int currencyId;

    private long totalAmount;

    private String merchantReceipt;

    private String cardholderReceipt;

    private DenialReasons denialReason;

    private PaymentData paymentDetails;

    /**
     * Stays null when no transaction time was reported.
     */
    private Date transactionTime;

    /**
     * Leaves every field unset. Intent deserialisation starts from this and fills the fields
     * through the setters, with setError updating the success flag.
     */
    public TransactionResponse() {

    }

    /**
     * The terminal ID, denial reason, payment details and transaction time are left unset here and
     * need their setters.
     */
    public TransactionResponse(TransactionError error, String errorMessage, String saleId,
                               String transactionId, int currencyId, long totalAmount,
                               String merchantReceipt, String cardholderReceipt) {
        // A null error counts as failure, since only NONE yields success.
        super(error == TransactionError.NONE, errorMessage);

        this.error = error;
        this.saleId = saleId;
        this.transactionId = transactionId;
        this.currencyId = currencyId;
        this.totalAmount = totalAmount;
        this.merchantReceipt = merchantReceipt;
        this.cardholderReceipt = cardholderReceipt;
    }

    /**
     * The cardholder's receipt.
     *
     * @return Receipt text
     */
    public String getCardholderReceipt() {
        return cardholderReceipt;
    }

    /**
     * Sets the cardholder receipt
     *
     * @param cardholderReceipt Receipt text
     */
    public void setCardholderReceipt(String cardholderReceipt) {
        this.cardholderReceipt = cardholderReceipt;
    }

    /**
     * The reason for a denial
     *
     * @return Reason for denial
     */
    public DenialReasons getDenialReason() { return this.denialReason; }

    /**
     * Sets the reason for a denial
     *
     * @param value Reason for denial
     */
    public void setDenialReason(DenialReasons value) { this.denialReason = value; }

    /**
     * The merchant receipt
     *
     * @return Receipt text
     */
    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    /**
     * Sets the merchant receipt
     *
     * @param merchantReceipt Receipt text
     */
    public void setMerchantReceipt(String merchantReceipt) {
        this.merchantReceipt = merchantReceipt;
    }

    /**
     * The error in the transaction.
     *
     * @return Error
     */
    public TransactionError getError() {
        return error;
    }

    /**
     * Sets the error in the transaction and updates the success flag accordingly
     *
     * @param value Error
     */
    public void setError(TransactionError value) {
        // Setting the error always rewrites the success flag, so success is never set separately;
        // null also means failure.
        this.error = value;
        setSuccess(this.error == TransactionError.NONE);
    }

    /**
     * The sale ID for the transaction.
     *
     * @return Sale ID
     */
    public String getSaleId() {
        return saleId;
    }

    /**
     * Sets the sale ID
     *
     * @param value Sale ID
     */
    public void setSaleId(String value) {
        this.saleId = value;
    }

    /**
     * The ID of the terminal used for the transaction
     *
     * @return Terminal ID
     */
    public String getTerminalId() {
        return terminalId;
    }

    /**
     * Sets the terminal ID
     *
     * @param value Terminal ID
     */
    public void setTerminalId(String value) {
        this.terminalId = value;
    }

    /**
     * The ID for the transaction.
     *
     * @return Transaction ID
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the transaction ID
     *
     * @param value Transaction ID
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    /**
     * The currency ID
     *
     * @return Currency ID
     */
    public int getCurrencyId() {
        return currencyId;
    }

    /**
     * Sets the currency ID
     *
     * @param value Currency ID
     */
    public void setCurrencyId(int value) {
        this.currencyId = value;
    }

    /**
     * The total amount
     *
     * @return Amount of money
     */
    public long getTotalAmount() {
        return totalAmount;
    }

    /**
     * Sets the total amount
     *
     * @param value Amount of money
     */
    public void setTotalAmount(long value) {
        this.totalAmount = value;
    }

    /**
     * Information about the used payment method. The concrete class is determined by the payment method
     *
     * @return Information about the payment method
     */
    public PaymentData getPaymentDetails() {
        return paymentDetails;
    }

    /**
     * Sets the payment details
     *
     * @param paymentDetails Payment details
     */
    public void setPaymentDetails(PaymentData paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    /**
     * The transaction time as a Date, if it was reported.
     *
     * @return Transaction time
     */
    public Date getTransactionTime() {
        return transactionTime;
    }

    /**
     * Sets the transaction time
     *
     * @param transactionTime Transaction time
     */
    public void setTransactionTime(Date transactionTime) {
        this.transactionTime = transactionTime;
    }
}
