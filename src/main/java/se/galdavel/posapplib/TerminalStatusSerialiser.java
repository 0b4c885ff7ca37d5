/*
 * Assembles a TerminalStatus from an Intent. It reads the stored-transaction counts and the
 * language list itself. It then passes the same intent to the system info, merchant info and
 * transaction descriptor serialisers, which read their own keys.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class TerminalStatusSerialiser extends IntentSerialiser {

    private static final String TERMINAL_STATUS_PREFIX = "se.galdavel.posapplib.TERMINALSTATUS_";

    private static final String STORED_TRANSACTION_COUNT = TERMINAL_STATUS_PREFIX + "STORED_TRANSACTION_COUNT";
    private static final String STORED_TRANSACTION_MAX_COUNT = TERMINAL_STATUS_PREFIX + "STORED_TRANSACTION_MAXCOUNT";
    private static final String LANGUAGES = TERMINAL_STATUS_PREFIX + "LANGUAGES";
    private static final String AVAILABLE_FEATURES = TERMINAL_STATUS_PREFIX + "AVAILABLE_FEATURES";
    private static final String SPDH_HOSTS = TERMINAL_STATUS_PREFIX + "SPDH_HOSTS";
    private static final String PPL_HOSTS = TERMINAL_STATUS_PREFIX + "PPL_HOSTS";


    /**
     * Returns null for a null intent. Otherwise it returns a new object, even when no key is
     * present.
     */
    protected static TerminalStatus readFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        TerminalStatus result = new TerminalStatus();

        // A missing count becomes 0.
        result.setStoredTransactionCount(getInt(intent, STORED_TRANSACTION_COUNT, 0));
        result.setStoredTransactionMaxCount(getInt(intent, STORED_TRANSACTION_MAX_COUNT, 0));
        // "en,sv" gives ["en","sv"]. Trailing empties are dropped by split, so "en,sv," also gives
        // two entries. "" gives [""]. A missing key gives null.
        result.setLanguages(getString(intent, LANGUAGES) == null ? null : getString(intent, LANGUAGES).split(","));
        // The nested objects come from delegated readers. Fields this method never sets, such as
        // the host lists, stay null.
        result.setSystemInfo(SystemInfoSerialiser.readResponseFromIntent(intent));
        result.setMerchantInfo(MerchantInfoSerialiser.readResponseFromIntent(intent));
        result.setTransactionDescriptors(TransactionDescriptorSerialiser.readResponseFromIntent(intent));

        return result;
    }
}
