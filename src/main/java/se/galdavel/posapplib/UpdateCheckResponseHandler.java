package se.galdavel.posapplib;

/**
 * A handler class to receive the answer after an update check
 */
public interface UpdateCheckResponseHandler {
    /**
     * Called when the update check has been completed
     *
     * @param result Result of the operation
     */
    void onUpdateCheckCompleted(GenericResponse result);
}
