/*
 * Converts TerminalSettings to and from Intent extras. Both directions use the same five keys, so
 * a written intent can be read back.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class TerminalSettingsSerialiser extends IntentSerialiser {
    private static final String TERMINAL_ID = "se.galdavel.posapplib.TERMINAL_ID";
    private static final String AUTH_HOSTS = "se.galdavel.posapplib.AUTH_HOSTS";
    private static final String CONF_HOSTS = "se.galdavel.posapplib.CONF_HOSTS";
    private static final String LANGUAGE = "se.galdavel.posapplib.LANGUAGE";
    private static final String FORCE_LOGIN = "se.galdavel.posapplib.FORCE_LOGIN";

    /**
     * A missing ID becomes "", which makes the constructor throw IllegalArgumentException. Missing
     * host lists become a one-element array holding "".
     */
    protected static TerminalSettings readTerminalSettingsFromIntent(Intent intent) {
        // Each getter is called twice, once for the null test and once for the value. A null host
        // list is replaced because the host setters read the array's length and need a non-null
        // array.
        TerminalSettings terminalSettings = new TerminalSettings(
                getString(intent, TERMINAL_ID) == null ? "" : getString(intent, TERMINAL_ID),
                getStringArray(intent, AUTH_HOSTS) == null ? new String[]{""} : getStringArray(intent, AUTH_HOSTS),
                getStringArray(intent, CONF_HOSTS) == null ? new String[]{""} : getStringArray(intent, CONF_HOSTS));
        terminalSettings.setLanguage(getString(intent, LANGUAGE));
        // Force login is read with false as its default, which matches the three-argument
        // constructor.
        terminalSettings.setForceLogin(getBool(intent, FORCE_LOGIN, false));
        return terminalSettings;
    }

    protected static void writeToIntent(TerminalSettings terminalSettings, Intent intent) {
        // Writes the literal format version 1.10.0 under the inherited VERSION key before the
        // settings.
        put(intent, VERSION, "1.10.0");
        put(intent, TERMINAL_ID, terminalSettings.getTerminalId());
        put(intent, AUTH_HOSTS, terminalSettings.getAuthorisationHosts());
        put(intent, CONF_HOSTS, terminalSettings.getConfigurationHosts());
        put(intent, LANGUAGE, terminalSettings.getLanguage());
        put(intent, FORCE_LOGIN, terminalSettings.getForceLogin());
    }
}
