package se.galdavel.posapplib;

/**
 * This class describes details about special requests to be used in card reading, such as
 * filtering on loyalty applications when selecting the card payment application in the EMV application selection.
 */
public class CustomCardRequest {
    /**
     * Null until set; the getter turns null into an empty array.
     */
    private String[] loyaltyApplications;

    /**
     * Get the list of loyalty payment applications to filter the EMV application selection.
     *
     * @return Zero or more loyalty applications names.
     */
    public final String[] getLoyaltyApplications() {
        // Never returns null. A non-null array is returned as stored, so changes to it change this
        // request.
        return loyaltyApplications != null ? loyaltyApplications : new String[0];
    }

    /**
     * Set the list of loyalty applications to filter from the full list of EMV payment applications.
     *
     * @param applications zero or more payment application names to include in the response.
     */
    public final void setLoyaltyApplications(String[] applications) {
        // Null is accepted and reads back as an empty array.
        this.loyaltyApplications = applications;
    }
}
