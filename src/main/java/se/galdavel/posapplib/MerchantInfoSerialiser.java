/*
 * Rebuilds a MerchantInfo from the string, int and currency extras of an Intent, reading each
 * value under a key built from one shared prefix. Absent text fields come back as whatever the
 * inherited getString yields for a missing key. The acquirer reference falls back to -1, and a
 * missing or empty currency code becomes a null Currency.
 */
package se.galdavel.posapplib;

import android.content.Intent;

import java.util.Currency;

class MerchantInfoSerialiser extends IntentSerialiser {

    /**
     * Every key below is built from this prefix, so changing it changes every key, and any code
     * that writes these extras must use identical strings.
     */
    private static final String TERMINAL_STATUS_PREFIX = "se.galdavel.posapplib.TERMINALSTATUS_";

    private static final String NAME = TERMINAL_STATUS_PREFIX + "NAME";
    private static final String ADDRESS = TERMINAL_STATUS_PREFIX + "ADDRESS";
    private static final String CITY = TERMINAL_STATUS_PREFIX + "CITY";
    private static final String ZIPCODE = TERMINAL_STATUS_PREFIX + "ZIPCODE";
    private static final String COUNTRY = TERMINAL_STATUS_PREFIX + "COUNTRY";
    private static final String PHONE = TERMINAL_STATUS_PREFIX + "PHONE";
    private static final String ORGANISATION_NUMBER = TERMINAL_STATUS_PREFIX + "ORGANISATION_NUMBER";
    private static final String BANK_AGENT_NAME = TERMINAL_STATUS_PREFIX + "BANK_AGENT_NAME";
    private static final String CURRENCY = TERMINAL_STATUS_PREFIX + "CURRENCY";
    private static final String MERCHANT_CATEGORY_CODES = TERMINAL_STATUS_PREFIX + "MERCHANT_CATEGORY_CODES";
    private static final String ACQUIRER_REFERENCE = TERMINAL_STATUS_PREFIX + "ACQUIRER_REFERENCE";


    protected static MerchantInfo readResponseFromIntent(Intent intent) {
        // The currency is transported as its currency code
        String currencyCode = getString(intent, CURRENCY);
        // The null and empty checks keep an absent or blank code away from Currency.getInstance,
        // which throws IllegalArgumentException for a code it does not know; an unknown non-empty
        // code still throws out of this method.
        Currency currency = null;
        if (currencyCode != null && !currencyCode.isEmpty()) currency = Currency.getInstance(currencyCode);
        // The arguments are positional, so their order must match the MerchantInfo constructor
        // exactly.
        return new MerchantInfo(
                getString(intent, NAME),
                getString(intent, ADDRESS),
                getString(intent, CITY),
                getString(intent, ZIPCODE),
                getString(intent, COUNTRY),
                getString(intent, PHONE),
                getString(intent, ORGANISATION_NUMBER),
                getString(intent, BANK_AGENT_NAME),
                currency,
                getString(intent, MERCHANT_CATEGORY_CODES),
                getInt(intent, ACQUIRER_REFERENCE, -1));
    }
}
