/*
 * Initialisation result: the success and error message from GenericResponse, plus the terminal
 * status read with them.
 */
package se.galdavel.posapplib;

public class InitialisationResponse extends GenericResponse {
	
	private TerminalStatus terminalStatus;
	
	public TerminalStatus getTerminalStatus() { return this.terminalStatus; }

	public void setTerminalStatus(TerminalStatus value) { this.terminalStatus = value; }
}
