package se.galdavel.posapplib;

import java.util.Arrays;

/**
 * Various terminal settings to set on POS terminal.
 */
public class TerminalSettings {
    /**
     * terminalId is non-empty once constructed; there is no setter for it.
     */
    private String terminalId;
    private String[] authorisationHosts;
    private String[] configurationHosts;
    private String language;
    private boolean forceLogin;

    /**
     * Creates a new instance.
     * @param terminalId The terminal ID of the POS terminal.
     * @throws IllegalArgumentException If terminalId is empty or null.
     */
    public TerminalSettings(String terminalId) {
        // Null and "" are both rejected. A blank string such as " " passes.
        if (terminalId == null || terminalId.length() == 0)
            throw new IllegalArgumentException("terminalId must not be empty");
        this.terminalId = terminalId;
    }

    /**
     * Creates a new instance.
     * @param terminalId The terminal ID of the POS terminal.
     * @param authorisationHosts List of authorisation hostnames.
     * @param configurationHosts List of configuration hostnames.
     */
    public TerminalSettings(String terminalId, String[] authorisationHosts, String[] configurationHosts) {
        // Validation runs first, so an invalid ID throws before the host arrays are touched.
        this(terminalId);
        // A null array here throws NullPointerException inside the setter.
        setAuthorisationHosts(authorisationHosts);
        setConfigurationHosts(configurationHosts);
        forceLogin = false;
    }

    /**
     * Same as the three-argument form, but forceLogin is then overwritten with the given value.
     */
    public TerminalSettings(String terminalId, String[] authorisationHosts, String[] configurationHosts, boolean forceLogin) {
        this(terminalId, authorisationHosts, configurationHosts);
        this.setForceLogin(forceLogin);
    }

    /**
     * @return List of authorisation hosts.
     */
    public String[] getAuthorisationHosts() {
        // Returns the stored array itself, so a caller's changes alter this object.
        return authorisationHosts;
    }

    /**
     * Sets the authorisation hosts.
     * @param authorisationHosts List of hostnames.
     */
    public void setAuthorisationHosts(String... authorisationHosts) {
        // Copies the array so later changes to the caller's array have no effect. Varargs allows
        // setAuthorisationHosts("a", "b"). A null array throws NullPointerException on .length.
        this.authorisationHosts = Arrays.copyOf(authorisationHosts, authorisationHosts.length);
    }

    /**
     * @return List of configuration hosts.
     */
    public String[] getConfigurationHosts() {
        return configurationHosts;
    }

    /**
     * Sets the configuration hosts.
     * @param configurationHosts List of hostnames.
     */
    public void setConfigurationHosts(String... configurationHosts) {
        this.configurationHosts = Arrays.copyOf(configurationHosts, configurationHosts.length);
    }

    /**
     * Gets the preferred language of the POS terminal.
     * @return The ISO 639-1 language string, e.g. "en", "sv", "th" etc.
     */
    public String getLanguage() {
        // Null until setLanguage is called; the constructors never set it.
        return language;
    }

    /**
     * Sets the preferred language of the POS terminal.
     * @param value The ISO 639-1 language string, e.g. "en", "sv", "th" etc.
     */
    public void setLanguage(String value) {
        this.language = value;
    }

    /**
     * @return Terminal ID of this POS terminal.
     */
    public String getTerminalId() {
        return terminalId;
    }

    /**
     * @return Whether login is forced.
     */
    public boolean getForceLogin() {
        return forceLogin;
    }

    /**
     * Sets whether login is forced.
     * @param forceLogin true to force login.
     */
    public void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }
}
