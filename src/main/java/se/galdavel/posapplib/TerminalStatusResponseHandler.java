package se.galdavel.posapplib;

/**
 * Callback interface for receiving TerminalStatusResponse result (when response is successful).
 * Implement this interface and override method onTerminalStatusResponseCompleted(TerminalStatusResponse).
 */
public interface TerminalStatusResponseHandler {

    /**
     * Handle completed successful response for TerminalStatusRequest.
     *
     * @param response The completed response.
     */
    void onTerminalStatusResponseCompleted(TerminalStatusResponse response);
}
