package se.galdavel.posapplib;

/**
 * Handler interface for async calls
 */
public interface MaintenanceResponseHandler {
    /**
     * Called when the maintenance request has been completed by the PayService platform
     * @param response a GenericResponse object
     */
    void onMaintenanceCompleted(GenericResponse response);
}
