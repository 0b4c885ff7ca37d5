package se.galdavel.posapplib;

import java.util.Arrays;

/**
 * Represents a generic request for a monetary transaction.
 */
public abstract class TransactionRequest {
    /**
     * saleId, disabledFeatures, loyaltyApplications and paymentMethod may all be null. Amount and
     * currency default to 0 with the public constructor.
     */
    private String saleId;
    private Enum<PaymentFeatures>[] disabledFeatures;
    private int currencyId;
    private long totalAmount;
    private String[] loyaltyApplications;
    private String paymentMethod;

    /**
     * Creates a new instance of a monetary transaction.
     */
    public TransactionRequest() {
    }

    /**
     * Init base class (only available to derived classes).
     * @param currencyId ISO 4217 code of the local currency used.
     * @param totalAmount The amount that the customer should pay in the smallest units of the given
     *                    currency. ex. öre, cents.
     */
    protected TransactionRequest(int currencyId, long totalAmount) {
        // No range checks: zero and negative values are stored as given.
        this.currencyId = currencyId;
        this.totalAmount = totalAmount;
    }

    /**
     * @return ISO 4217 code of the local currency used, e.g. 978 for Euro, 578 for NOK and 752 for SEK.
     */
    public final int getCurrencyId() {
        return currencyId;
    }

    /**
     * Sets currency for this transaction.
     * @param value ISO 4217 code of the local currency used, e.g. 978 for Euro, 578 for NOK and 752
     *              for SEK.
     */
    public final void setCurrencyId(int value) {
        this.currencyId = value;
    }

    /**
     * @return Features that are disabled for this payment
     */
    public final Enum<PaymentFeatures>[] getDisabledFeatures() {
        // Returns the internal copy itself; changes to it affect this request.
        return disabledFeatures;
    }

    /**
     * Sets features to disable for this payment.
     * @param values Features that are disabled for this payment
     */
    public final void setDisabledFeatures(Enum<PaymentFeatures>[] values) {
        // Null clears the setting. Otherwise a copy is kept, so the caller's array can change
        // without effect.
        if (values != null) {
            disabledFeatures = Arrays.copyOf(values, values.length);
        } else {
            disabledFeatures = null;
        }
    }


    /**
     * @return The amount that the customer should pay in the smallest units
     * of the given currency. ex. öre, cents.
     */
    public final long getTotalAmount() {
        return totalAmount;
    }

    /**
     * Sets total amount for this transaction.
     * @param value The amount that the customer should pay in the smallest units of the given
     *              currency. ex. öre, cents.
     */
    public final void setTotalAmount(long value) {
        // Minor units, e.g. 1250 for 12.50 in a two-decimal currency.
        totalAmount = value;
    }

    /**
     * @return Merchant assigned sale or transaction identifier. Providing this value is optional.
     */
    public final String getSaleId() {
        return saleId;
    }

    /**
     * Sets sale identifier for the transaction.
     * @param value Merchant assigned sale or transaction identifier. Providing this value is optional.
     */
    public final void setSaleId(String value) {
        saleId = value;
    }

    /**
     * @return a non null array of loyalty application names.
     */
    public final String[] getLoyaltyApplications() {
        // A fresh empty array when unset, so callers never need a null check.
        return loyaltyApplications != null ? loyaltyApplications : new String[0];
    }

    /**
     * @param value array with loyalty application names or null if not used.
     */
    public final void setLoyaltyApplications(String[] value) {
        // Stored by reference without copying; null means not used.
        this.loyaltyApplications = value;
    }

    /**
     * Null unless set; no validation is applied to the value.
     */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
