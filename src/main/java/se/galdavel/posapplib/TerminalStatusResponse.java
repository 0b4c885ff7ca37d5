package se.galdavel.posapplib;

/**
 * Response carrying the status of the terminal.
 */
public class TerminalStatusResponse extends GenericResponse {

    /**
     * Whatever was passed in, including null, is returned unchanged.
     */
    private TerminalStatus terminalStatus;

    /**
     * Creates a new instance.
     *
     * @param terminalStatus the {@link TerminalStatus} of the terminal
     */
    public TerminalStatusResponse(TerminalStatus terminalStatus) {
        this.terminalStatus = terminalStatus;
    }

    /**
     * @return the {@link TerminalStatus} of the terminal.
     */
    public TerminalStatus getTerminalStatus() {
        return terminalStatus;
    }
}
