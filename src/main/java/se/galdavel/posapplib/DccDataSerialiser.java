/*
 * Reads the conversion details of a card payment from an Intent into a DccData, with every key
 * built from the DCCDATA_ prefix. The currency code decides everything: when it is missing or
 * empty, nothing else is read and the result is null. CardPaymentDataSerialiser calls it while
 * building card payment data, so callers must expect a null DCC part. Numeric fields default to 0
 * when their extras are absent.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class DccDataSerialiser extends IntentSerialiser {

    protected static final String PREFIX = "se.galdavel.posapplib.DCCDATA_";

    private static final String CURRENCY_CODE = PREFIX + "CURRENCY_CODE";
    private static final String CONVERTED_AMOUNT = PREFIX + "CONVERTED_AMOUNT";
    private static final String CONVERTED_TIP = PREFIX + "CONVERTED_TIP";
    private static final String EXCHANGE_RATE = PREFIX + "EXCHANGE_RATE";
    private static final String EXPONENT = PREFIX + "EXPONENT";
    private static final String RATE_PROVIDER = PREFIX + "RATE_PROVIDER";
    private static final String SOURCE = PREFIX + "SOURCE";
    private static final String TIME_STAMP = PREFIX + "TIME_STAMP";
    private static final String MARKUP = PREFIX + "MARKUP";
    private static final String MARKUP_DESCRIPTION = PREFIX + "MARKUP_DESCRIPTION";
    private static final String CARD_SCHEME = PREFIX + "CARD_SCHEME";
    private static final String MERCHANT_DISCLAIMER = PREFIX + "MERCHANT_DISCLAIMER";
    private static final String CARDHOLDER_DISCLAIMER = PREFIX + "CARDHOLDER_DISCLAIMER";

    protected static DccData readFromIntent(Intent intent) {
        DccData result = null;
        String currencyCode = getString(intent, CURRENCY_CODE);
        // A null or zero-length currency code skips the whole block, leaving the result null.
        if (currencyCode != null && currencyCode.length() > 0) {
            result = new DccData();
            result.setCurrencyCode(currencyCode);
            // Converted amount and tip default to 0, so a missing tip reads the same as a zero
            // tip.
            result.setConvertedAmount(getLong(intent, CONVERTED_AMOUNT, 0));
            result.setConvertedTipAmount(getLong(intent, CONVERTED_TIP, 0));
            // The exponent and exchange rate are read as stored; no scaling is applied between
            // them and the amounts.
            result.setExchangeRate(getDouble(intent, EXCHANGE_RATE, 0d));
            result.setExponent(getInt(intent, EXPONENT, 0));
            result.setRateProvider(getString(intent, RATE_PROVIDER));
            result.setSource(getString(intent, SOURCE));
            result.setTimeStamp(getDate(intent, TIME_STAMP));
            // The MARKUP key feeds markupFormatted, while MARKUP_DESCRIPTION feeds the
            // description.
            result.setMarkupFormatted(getString(intent, MARKUP));
            result.setMarkupDescription(getString(intent, MARKUP_DESCRIPTION));
            result.setCardScheme(getString(intent, CARD_SCHEME));
            result.setMerchantDisclaimer(getString(intent, MERCHANT_DISCLAIMER));
            result.setCardholderDisclaimer(getString(intent, CARDHOLDER_DISCLAIMER));
        }

        return result;
    }
}
