/*
 * Holds the name and provider reference of a payment made without a card. A reply whose
 * PAYMENT_METHOD is ALTERNATIVE_PAYMENT_METHOD yields one as the transaction's payment details.
 */
package se.galdavel.posapplib;

/**
 * Payment details of a transaction paid with an alternative payment method.
 */
public class AlternativePaymentData extends PaymentData {
    private String name;
    private String reference;

    /**
     * @return Name of the alternative payment method.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The payment provider's reference.
     */
    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
