/*
 * Builds a VerifyCardData from the extras of an Intent. Four string fields are copied as they are,
 * the card type text is mapped onto a CardType, and the entry mode is read as a PosEntryModes
 * value.
 */
package se.galdavel.posapplib;

import android.content.Intent;

/**
 * a helper class for reading verified card data from an Intent
 */
class VerifyCardSerialiser extends IntentSerialiser {
    private final static String CARD_NAME = "se.galdavel.posapplib.CARD_NAME";

    private final static String CARD_NUMBER = "se.galdavel.posapplib.CARD_NUMBER";

    private final static String CARD_TOKEN = "se.galdavel.posapplib.CARD_TOKEN";

    private final static String CARD_NUMBER_ALIAS = "se.galdavel.posapplib.CARD_NUMBER_ALIAS";

    private final static String CARD_TYPE = "se.galdavel.posapplib.CARD_TYPE";

    private final static String ENTRY_MODE = "se.galdavel.posapplib.ENTRY_MODE";

    protected static VerifyCardData readFromIntent(Intent intent) {
        VerifyCardData verifyCardData = new VerifyCardData();
        verifyCardData.setCardName(getString(intent, CARD_NAME));
        verifyCardData.setCardNumber(getString(intent, CARD_NUMBER));
        verifyCardData.setCardToken(getString(intent, CARD_TOKEN));
        verifyCardData.setCardNumberAlias(getString(intent, CARD_NUMBER_ALIAS));
        String cardTypeString = getString(intent, CARD_TYPE);
        final CardType cardType;
        // The comparison ignores case and cannot throw on a missing extra because the literal is
        // the receiver. A null or unrecognised value, such as "gift", becomes CardType.Other.
        if ("payment".equalsIgnoreCase(cardTypeString)) {
            cardType = CardType.Payment;
        } else if ("bonus".equalsIgnoreCase(cardTypeString)) {
            cardType = CardType.Bonus;
        } else {
            cardType = CardType.Other;
        }

        verifyCardData.setCardType(cardType);
        verifyCardData.setPosEntryMode(getEnum(intent, ENTRY_MODE, PosEntryModes.class));

        return verifyCardData;
    }
}
