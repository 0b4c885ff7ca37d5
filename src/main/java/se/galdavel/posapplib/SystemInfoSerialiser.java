/*
 * Rebuilds a SystemInfo from an Intent's extras. Each field is read under a fixed key through
 * helpers inherited from IntentSerialiser.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class SystemInfoSerialiser extends IntentSerialiser {

    /**
     * TerminalStatusSerialiser and TransactionDescriptorSerialiser use the same prefix, so all
     * three read one shared set of extras from a single intent.
     */
    private static final String TERMINAL_STATUS_PREFIX = "se.galdavel.posapplib.TERMINALSTATUS_";

    private static final String HARDWARE_MODEL = TERMINAL_STATUS_PREFIX + "HARDWARE_MODEL";
    private static final String HARDWARE_MODEL_REVISION = TERMINAL_STATUS_PREFIX + "HARDWARE_MODEL_REVISION";
    private static final String OPERATING_SYSTEM_VERSION = TERMINAL_STATUS_PREFIX + "OPERATING_SYSTEM_VERSION";
    private static final String FIRMWARE_VERSION = TERMINAL_STATUS_PREFIX + "FIRMWARE_VERSION";
    private static final String SERIAL_NUMBER = TERMINAL_STATUS_PREFIX + "SERIAL_NUMBER";
    /**
     * The key suffix is PA_VERSION, not the field name, and it must match what the sender writes.
     */
    private static final String PAYMENT_APPLICATION_VERSION = TERMINAL_STATUS_PREFIX + "PA_VERSION";
    private static final String HAS_BATTERY = TERMINAL_STATUS_PREFIX + "HAS_BATTERY";
    private static final String HAS_PRINTER = TERMINAL_STATUS_PREFIX + "HAS_PRINTER";
    private static final String IS_SECURE = TERMINAL_STATUS_PREFIX + "IS_SECURE";
    private static final String IS_ATTENDED = TERMINAL_STATUS_PREFIX + "IS_ATTENDED";

    /**
     * Each flag is read with true as the default argument. The intent is not checked for null
     * here; TerminalStatusSerialiser returns early when it is null.
     */
    protected static SystemInfo readResponseFromIntent(Intent intent) {
        return new SystemInfo(
                getString(intent, HARDWARE_MODEL),
                getString(intent, HARDWARE_MODEL_REVISION),
                getString(intent, OPERATING_SYSTEM_VERSION),
                getString(intent, FIRMWARE_VERSION),
                getString(intent, SERIAL_NUMBER),
                getString(intent, PAYMENT_APPLICATION_VERSION),
                getBool(intent, HAS_BATTERY, true),
                getBool(intent, HAS_PRINTER, true),
                getBool(intent, IS_SECURE, true),
                getBool(intent, IS_ATTENDED, true)
        );
    }
}
