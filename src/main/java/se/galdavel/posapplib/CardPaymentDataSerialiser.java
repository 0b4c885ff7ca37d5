/*
 * Builds a CardPaymentData from the extras of an Intent, reading each field under a key made of
 * the shared PREFIX plus a field name, through the getString, getEnum and getBool helpers it
 * inherits from IntentSerialiser. The authorisation, EMV and DCC sub-objects come from their own
 * serialisers, which read the same Intent under their own keys. The key strings must match the
 * ones the sending side uses, or the fields come back as defaults.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class CardPaymentDataSerialiser extends IntentSerialiser {

    /**
     * Protected so the full key strings stay a single source for this class's keys; changing it
     * changes every key below at once.
     */
    protected static final String PREFIX = "se.galdavel.posapplib.CARDDATA_";

    private static final String APPROVAL_CODE = PREFIX + "APPROVAL_CODE";
    private static final String AUTHORING_ENTITY = PREFIX + "AUTHORING_ENTITY";
    private static final String AUTHORISATION_METHOD = PREFIX + "AUTHORISATION_METHOD";
    private static final String CARD_NAME = PREFIX + "CARD_NAME";
    private static final String CARD_EXPIRY_DATE = PREFIX + "CARD_EXPIRY_DATE";
    private static final String CONTACTLESS = PREFIX + "CONTACTLESS";
    /**
     * Constant names and key strings differ here: the key ends in CARDHOLDER_PAN, and on the next
     * line MERCHANT_PAN.
     */
    private static final String CARDHOLDER_OBSCURED_PAN = PREFIX + "CARDHOLDER_PAN";
    private static final String MERCHANT_OBSCURED_PAN = PREFIX + "MERCHANT_PAN";
    private static final String VERIFICATION_METHOD = PREFIX + "VERIFICATION_METHOD";
    private static final String ACQUIRER_NAME = PREFIX + "ACQUIRER_NAME";
    private static final String ACQUIRER_REFERENCE = PREFIX + "ACQUIRER_REFERENCE";
    private static final String POS_ENTRY_MODE = PREFIX + "POS_ENTRY_MODE";
    private static final String DEBIT_CREDIT_SELECTION = PREFIX + "DEBIT_CREDIT_SELECTION";
    private static final String CARD_NUMBER_ALIAS = PREFIX + "CARD_NUMBER_ALIAS";
    private static final String LOYALTY_ID = PREFIX + "LOYALTY_ID";

    protected static CardPaymentData readFromIntent(Intent intent) {
        CardPaymentData result = new CardPaymentData();
        result.setApprovalCode(getString(intent, APPROVAL_CODE));
        result.setAuthorisationMethod(getEnum(intent, AUTHORISATION_METHOD, AuthorisationMethod.class));
        result.setAuthorisingEntity(getEnum(intent, AUTHORING_ENTITY, AuthorisingEntity.class));
        result.setCardExpiryDate(getString(intent, CARD_EXPIRY_DATE));
        result.setCardName(getString(intent, CARD_NAME));
        // An Intent without this extra yields a payment that is not contactless, because the
        // default is false.
        result.setIsContactless(getBool(intent, CONTACTLESS, false));
        result.setCardholderObscuredPan(getString(intent, CARDHOLDER_OBSCURED_PAN));
        result.setMerchantObscuredPan(getString(intent, MERCHANT_OBSCURED_PAN));
        result.setVerificationMethod(getEnum(intent, VERIFICATION_METHOD, VerificationMethod.class));
        result.setAcquirerName(getString(intent, ACQUIRER_NAME));
        result.setAcquirerReference(getString(intent, ACQUIRER_REFERENCE));
        result.setPosEntryMode(getEnum(intent, POS_ENTRY_MODE, PosEntryModes.class));
        result.setDebitCreditSelection(getEnum(intent, DEBIT_CREDIT_SELECTION, DebitCreditSelection.class));
        result.setCardNumberAlias(getString(intent, CARD_NUMBER_ALIAS));
        result.setLoyaltyId(getString(intent, LOYALTY_ID));
        result.setAuthorisationData(AuthorisationDataSerialiser.readFromIntent(intent));
        result.setEmvData(EmvDataSerialiser.readFromIntent(intent));
        // DccDataSerialiser returns null when no currency code is present, so the DCC data of the
        // result can be null.
        result.setDccData(DccDataSerialiser.readFromIntent(intent));
        return result;
    }
}
