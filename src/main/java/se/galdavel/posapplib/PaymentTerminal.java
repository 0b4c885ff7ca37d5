/*
 * Defines the operations an app calls on the payment terminal: initialisation, transactions,
 * reversal, maintenance, printing, status queries and hardware settings. Most operations return a
 * boolean and take a handler for their response. Printing instead goes through the PrintJob object
 * that startPrintJob returns.
 */
package se.galdavel.posapplib;

public interface PaymentTerminal {

    /**
     * @return true if the initialisation started/was done successfully, otherwise false (check log for error message)
     */
    boolean initialise(TerminalSettings terminalSettings,
                       InitialisationResponseHandler initialisationResponseHandler,
                       NotificationHandler notificationHandler);

    /**
     * Takes any TransactionRequest. The PurchaseRequest subclass adds cash back and tip fields to
     * it.
     */
    boolean doTransaction(TransactionRequest transactionRequest,
                        TransactionResponseHandler transactionResponseHandler,
                        CardVerificationHandler cardVerificationHandler);

    boolean readCustomCard(CustomCardRequest customCardRequest, CustomCardResponseHandler customCardResponseHandler);

    void abortTransaction();

    boolean setTransactionAmounts(TransactionAmounts transactionAmounts);

    /**
     * Reverse the last successful transaction.
     */
    boolean reverseLastTransaction(ReversalResponseHandler reversalResponseHandler);

    /**
     * Delivers its result through the same TransactionResponseHandler type that doTransaction
     * uses.
     */
    boolean getLastTransactionResult(TransactionResponseHandler transactionResponseHandler);

    boolean doMaintenance(MaintenanceResponseHandler maintenanceResponseHandler);

    /**
     * Takes the features to disable as an array and reports through the same handler type as
     * doMaintenance.
     */
    boolean openPaymentServiceMenu(MenuFeatures[] disabledMenuFeatures, MaintenanceResponseHandler maintenanceResponseHandler);

    /**
     * The returned PrintJob prints lines and images in sequence, and its finish call ends the job.
     */
    PrintJob startPrintJob();

    PrinterStatus getPrinterStatus();

    /**
     * The attempted password is plain text; PasswordValidation.validatePassword hashes such a
     * string before comparing it.
     */
    boolean validateMerchantPassword(String attemptedPassword);

    boolean checkForUpdates(UpdateCheckResponseHandler updateCheckResponseHandler);

    /**
     * This will shut down the payment terminal.
     * @param ignoreTransactionInProgress a flag to ignore if a transaction is currently in progress or not.
     */
    boolean shutdown(boolean ignoreTransactionInProgress);

    boolean getTerminalStatus(TerminalStatusResponseHandler terminalStatusResponseHandler);

    /**
     * Takes the buttons to enable as an array of NavigationBarButtons, while disableNavigationBar
     * takes no list.
     */
    boolean enableNavigationBar(NavigationBarButtons[] navigationBarButtons);

    boolean disableNavigationBar();

    //-------------------------------------------------------------------------------------------------
    // hardware settings
    //-------------------------------------------------------------------------------------------------
    boolean setParameter(Parameter parameter, int value);

    /**
     * Get the sleep time.
     */
    int getSleepTime();

    /**
     * Set the sleep time.
     *
     * @return true if the sleep time was set.
     */
    boolean setSleepTime(DisplayUtilities.SleepTime sleepTime);

    /**
     * Get the suspend time.
     */
    int getSuspendTime();

    /**
     * Set suspend time.
     *
     * @return true if the suspend time was set.
     */
    boolean setSuspendTime(DisplayUtilities.SuspendTime suspendTime);

    boolean setScreenBrightness(int brightness);

    /**
     * Set the Access Point Name of a mobile data network.
     *
     * @param apnInfo the information required to configure APN.
     */
    boolean setApn(ApnInfo apnInfo);

    /**
     * Allow/disable mobile data roaming.
     *
     * @param roaming true to allow data roaming else false.
     */
    boolean enableDataRoaming(boolean roaming);


}
