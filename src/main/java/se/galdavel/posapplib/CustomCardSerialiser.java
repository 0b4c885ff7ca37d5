/*
 * Turns a CustomCardRequest into an Intent for the read-custom-card action and reads the result
 * back into a CustomCardResponse. Responses get the generic response fields first, then the card
 * number, card name and entry mode.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class CustomCardSerialiser extends GenericResponseSerialiser {
    private static final String CARD_NUMBER = "se.galdavel.posapplib.CARD_NUMBER";
    private static final String CARD_NAME = "se.galdavel.posapplib.CARD_NAME";
    private static final String METHOD = "se.galdavel.posapplib.METHOD";
    private static final String LOYALTY_APPS = "se.galdavel.posapplib.LOYALTY_APPS";

    public static Intent getIntentForRequest(CustomCardRequest request) {
        Intent intent = new Intent(PaymentServiceIntents.ACTION_PAYSERVICE_READ_CUSTOM_CARD);
        // A null request yields an Intent carrying only the action; otherwise the loyalty list is
        // always put, as an empty array when none was set.
        if (request != null) {
            put(intent, LOYALTY_APPS, request.getLoyaltyApplications());
        }
        return intent;
    }

    protected static CustomCardResponse readResponseFromIntent(Intent intent) {
        CustomCardResponse result = new CustomCardResponse();
        GenericResponseSerialiser.readFromIntent(result,intent);
        result.setCardNumber(getString(intent, CARD_NUMBER));
        result.setCardName(getString(intent, CARD_NAME));
        // The entry mode is stored under the METHOD key, not under a key with its own name.
        result.setPosEntryMode(getEnum(intent, METHOD, PosEntryModes.class));
        return result;
    }
}
