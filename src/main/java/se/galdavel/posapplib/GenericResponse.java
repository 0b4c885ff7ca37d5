/*
 * Base of reply types such as CustomCardResponse. The no-argument form starts unsuccessful with a
 * null message until the setters fill it.
 */
package se.galdavel.posapplib;

/**
 * Success flag and error message of a reply from the payment application.
 */
public class GenericResponse {
    private boolean success;
    private String errorMessage;

    public GenericResponse() {
    }

    /**
     * Builds a reply in one step, as the menu test does with false and a message.
     */
    public GenericResponse(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
