/*
 * Carries a printer status and an error message, the form in which print results travel through
 * PrintSerialiser and PrintResponseHandler.
 */
package se.galdavel.posapplib;

@SuppressWarnings("unused")
public class PrintResponse {

    private PrinterStatus status;
    private String errorMessage;

    public PrintResponse() {

    }

    public PrintResponse(PrinterStatus status, String errorMessage) {
        this.status = status;
        this.errorMessage = errorMessage;
    }

    /**
     * Success means exactly OK. NONE, the null status left by the no-argument constructor, and
     * every failure status all count as unsuccessful.
     */
    public boolean isSuccess() {
        return status == PrinterStatus.OK;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public PrinterStatus getStatus() {
        return status;
    }

    public void setStatus(PrinterStatus status) {
        this.status = status;
    }
}
