/*
 * Holds what the payment application reports about a card during a transaction, which the
 * transaction's card verification handler receives. The test fills name, number, type and entry
 * mode from a VERIFYCARD reply.
 */
package se.galdavel.posapplib;

/**
 * Data of the card presented during a transaction, sent for verification by the POS.
 */
public class VerifyCardData {
    private String cardName;
    private String cardNumber;
    private String cardToken;
    private String cardNumberAlias;
    /**
     * A reply's lower-case type text, such as bonus, became CardType.Bonus in the test.
     */
    private CardType cardType;
    /**
     * Taken from the reply's ENTRY_MODE extra, such as CONTACTLESS.
     */
    private PosEntryModes posEntryMode;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardToken() {
        return cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public String getCardNumberAlias() {
        return cardNumberAlias;
    }

    public void setCardNumberAlias(String cardNumberAlias) {
        this.cardNumberAlias = cardNumberAlias;
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public PosEntryModes getPosEntryMode() {
        return posEntryMode;
    }

    public void setPosEntryMode(PosEntryModes posEntryMode) {
        this.posEntryMode = posEntryMode;
    }
}
