/*
 * Adds the read card's details to the success flag and message of GenericResponse. A reply's
 * METHOD extra becomes posEntryMode, as MAGSTRIPE did in the test.
 */
package se.galdavel.posapplib;

/**
 * Result of a custom card read: the card's number, name and how it was read.
 */
public class CustomCardResponse extends GenericResponse {
    private String cardNumber;
    private String cardName;
    /**
     * Filled from the reply extra METHOD, not from ENTRY_MODE as in card verification.
     */
    private PosEntryModes posEntryMode;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public PosEntryModes getPosEntryMode() {
        return posEntryMode;
    }

    public void setPosEntryMode(PosEntryModes posEntryMode) {
        this.posEntryMode = posEntryMode;
    }
}
