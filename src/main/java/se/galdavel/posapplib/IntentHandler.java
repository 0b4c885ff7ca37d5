/*
 * Sends requests to a payment service and routes its broadcast replies to the callbacks the app
 * supplied. Each request overload builds an Intent, aims it at the configured service package and
 * class, and starts that service. Replies reach broadcastReceiver, where serialiser classes parse
 * them before they go to the callback stored for that kind of request. One awaited reply is
 * tracked in pendingAction: the gated overloads send nothing while it is set, and the receiver
 * clears it only when a broadcast with the same action arrives. Initialise, transaction and
 * get-last-transaction requests also start a CommunicationTimer, which only the initialise and
 * transaction reply handlers cancel.
 */
package se.galdavel.posapplib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * This class contains implementations for all used intents and intent callbacks
 */
class IntentHandler {
    /**
     * Target component for every outgoing intent. Only the two-argument constructor sets these
     * fields.
     */
    private String applicationPackage;
    private String serviceClassName;
    /**
     * Action of the one request whose reply is awaited, or null if none is. It blocks the gated
     * send overloads and decides which reply broadcasts the receiver accepts.
     */
    private String pendingAction = null;
    /**
     * Set by the initialise request. When it is null, the daily code and merchant password in an
     * initialise reply are skipped with a warning.
     */
    private CarbonTerminal carbonTerminal;

    /**
     * Set only by the initialise overload, so notifications go to the handler from the latest
     * initialise request. While it is null, notifications are dropped without a log line.
     */
    public NotificationHandler notification;
    /**
     * Set by the transaction overload and kept after that transaction ends. Card-verification
     * broadcasts are passed to it.
     */
    public CardVerificationHandler cardCheckCallback;
    public InitialisationResponseHandler initialiseResponse;
    /**
     * Shared by transaction and get-last-transaction replies; each of those two overloads
     * overwrites it.
     */
    public TransactionResponseHandler transactionResponse;
    public UpdateCheckResponseHandler updateCheckResponse;
    public MaintenanceResponseHandler maintenanceResponse;
    public ReversalResponseHandler reverseLastTransactionResponse;
    public TerminalStatusResponseHandler terminalStatusResponse;
    /**
     * Timer of the latest initialise, transaction or get-last-transaction request. Each of those
     * requests replaces it; only handleInitialiseResponse and handleTransactionResponse cancel it.
     */
    private CommunicationTimer communicationTimer;
    /**
     * Overrides in milliseconds, set through setCommunicationTimeout. A value of 0 means the
     * matching Parameter value is used instead, multiplied by 1000.
     */
    private int initialiseTimeout = 0;
    private int transactionTimeout = 0;
    public CustomCardResponseHandler customCardResponse;

    /**
     * Leaves the target package and class null, and startService passes them to setClassName
     * unchanged.
     */
    protected IntentHandler() {
    }

    protected IntentHandler(String packge, String className) // packge and className must be supplied
    {
        applicationPackage = packge;
        serviceClassName = className;
    }

    /**
     * Clears only the pending action and leaves the timer running. The next gated request can then
     * be sent, and a late reply for the dropped action is ignored by the receiver.
     */
    protected void clearAction() {
        pendingAction = null;
    }

    protected String getAction() {
        return pendingAction;
    }

    /**
     * setClassName makes the intent explicit, so it goes to this one service component rather than
     * being resolved by its action.
     */
    private void startService(Context context, Intent intent) {
        Log.d("CarbonTerminal",
                "StartService: " + applicationPackage + " " + serviceClassName);
        Log.d("CarbonTerminal", "Sending action: " + intent.getAction());
        intent.setClassName(applicationPackage, serviceClassName);
        context.startService(intent);
    }

    /**
     * Sends an initialisation message to the service.
     *
     * @param context     used to start the payment service upon transaction
     * @param notificationHandler callback for notifications
     * @param initCallback callback object for initialisation response
     * @param settings    terminal settings to send with the request
     * @param terminal    the current terminal, receives the daily code and merchant password if provided
     * @return true if successful, false otherwise
     */
    protected boolean sendMessageToService(Context context, NotificationHandler notificationHandler,
                                           InitialisationResponseHandler initCallback, TerminalSettings settings, CarbonTerminal terminal) {
        // While another reply is awaited this sends nothing and returns false, and the stored
        // terminal and handlers stay as they were.
        boolean retval = false;

        if (pendingAction == null) {
            carbonTerminal = terminal;
            notification = notificationHandler;
            initialiseResponse = initCallback;

            Intent intent = new Intent(
                    PaymentServiceIntents.ACTION_PAYSERVICE_INITIALISE);
            // The settings travel as extras on the intent.
            TerminalSettingsSerialiser.writeToIntent(settings, intent);
            startService(context, intent);
            retval = true;
            // pendingAction is set only after the service has been started, and from then on
            // initialise replies are accepted until it is cleared.
            pendingAction = PaymentServiceIntents.ACTION_PAYSERVICE_INITIALISE;

            // create and start listening to payment timeout
            long timeout = initialiseTimeout == 0 ? Parameter.InitialiseTimeout.getValue() * 1000 : initialiseTimeout;
            // With no override and a Parameter value of 30, the timer runs 30 × 1000 = 30000 ms.
            // After setCommunicationTimeout(InitialiseTimeout, 45) it runs 45000 ms.
            communicationTimer = new CommunicationTimer(this, timeout);
            communicationTimer.start();
        }

        return retval;
    }

    /**
     * Sends a transaction request.
     * @param cardCheckCallback callback for async methods
     * @param transactionResponseCallback callback object for transaction response
     * @param transaction the info about this transaction
     * @return true if method succeeded, false if not
     */
    protected boolean sendMessageToService(Context context, CardVerificationHandler cardCheckCallback,
                                           TransactionResponseHandler transactionResponseCallback, TransactionRequest transaction) {
        boolean retval = false;

        // Same gate as the initialise request. Sending also rebinds cardCheckCallback, which
        // card-verification broadcasts use during this transaction.
        if (pendingAction == null) {
            this.cardCheckCallback = cardCheckCallback;
            transactionResponse = transactionResponseCallback;
            Intent intent = new Intent(
                    PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION);
            TransactionSerialiser.writeRequestToIntent(transaction, intent);
            startService(context, intent);
            retval = true;
            pendingAction = PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION;

            // create and start listening to transaction timeout
            long timeout = transactionTimeout == 0 ? Parameter.TransactionTimeout.getValue() * 1000 : transactionTimeout;
            // The length is transactionTimeout if it was set, otherwise
            // Parameter.TransactionTimeout × 1000 ms.
            communicationTimer = new CommunicationTimer(this, timeout);
            communicationTimer.start();
        }

        return retval;
    }

    /**
     * Sends a request to read a custom card.
     * @param customCardResponseHandler callback object for request response
     * @param customCardRequest the info about this custom card request
     * @return true if method succeeded, false if not
     */
    protected boolean sendMessageToService(Context context, CustomCardResponseHandler customCardResponseHandler, CustomCardRequest customCardRequest) {
        boolean retval = false;

        if (pendingAction == null) {
            customCardResponse = customCardResponseHandler;
            Intent intent = CustomCardSerialiser.getIntentForRequest(customCardRequest);
            startService(context, intent);
            retval = true;
            // pendingAction copies whatever action the serialiser put on the intent, so the
            // receiver clears it only when a broadcast with that same action arrives. No timer is
            // started, so it stays set until then or until clearAction is called.
            pendingAction = intent.getAction();
        }

        return retval;
    }

    /**
     * Sends a request for the last transaction.
     * @param transactionResponseCallback callback object for transaction response
     * @return true if method succeeded, false if not
     */
    protected boolean sendMessageToService(Context context, TransactionResponseHandler transactionResponseCallback) {
        boolean retval = false;

        if (pendingAction == null) {
            // The reply is delivered through the same handler field as a transaction reply, and
            // handleTransactionResponse cancels this request's timer.
            transactionResponse = transactionResponseCallback;
            Intent intent = new Intent(
                    PaymentServiceIntents.ACTION_PAYSERVICE_GET_LAST_TRANSACTION);
            startService(context, intent);
            retval = true;
            pendingAction = intent.getAction();

            // create and start listening to a fixed timeout of 10 seconds
            // A fixed 10 seconds that ignores both configurable timeouts.
            communicationTimer = new CommunicationTimer(this, 10000L);
            communicationTimer.start();
        }

        return retval;
    }

    /**
     * Sends an intent with the updated transaction amounts.
     *
     * @param transactionAmounts a TransactionAmount object containing the new transaction amount(s)
     */
    protected void sendMessageToService(Context context, TransactionAmounts transactionAmounts) {

        // Sent without checking pendingAction and leaves it unchanged, so amounts can be updated
        // while a transaction reply is awaited. No reply is waited for.
        Intent intent = new Intent(
                PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION_AMOUNTS);
        TransactionAmountsSerialiser.writeToIntent(transactionAmounts, intent);
        startService(context, intent);
    }
    /**
     * Sends a request for Maintenance
     *
     * @param  maintenanceResponseCallback response callback
     * @return true if method succeeded, false if not
     */
    protected boolean sendMessageToService(Context context, MaintenanceResponseHandler maintenanceResponseCallback) {
        boolean retval = false;

        if (pendingAction == null) {
            // No timer is started for maintenance. pendingAction therefore stays set until a
            // maintenance broadcast arrives or clearAction is called, and every gated request
            // returns false in the meantime.
            maintenanceResponse = maintenanceResponseCallback;

            Intent intent = new Intent(
                    PaymentServiceIntents.ACTION_PAYSERVICE_MAINTENANCE);
            startService(context, intent);
            retval = true;
            pendingAction = PaymentServiceIntents.ACTION_PAYSERVICE_MAINTENANCE;
        }

        return retval;
    }
    /**
     * Sends a request for Maintenance with specified hidden system menu features
     *
     * @param hiddenFeatures list of menu features to hide
     * @param  maintenanceResponseCallback response callback
     * @return true if method succeeded, false if not
     */
    protected boolean sendMessageToService(Context context, MenuFeatures[] hiddenFeatures, MaintenanceResponseHandler maintenanceResponseCallback) {
        boolean retval = false;

        if (pendingAction == null) {
            maintenanceResponse = maintenanceResponseCallback;

            // The intent carries the maintenance action plus the hidden features as an extra.
            Intent intent = MaintenanceSerialiser.getIntentForRequest(hiddenFeatures);
            startService(context, intent);
            retval = true;
            // Uses the same pending action as the plain maintenance request, so the reply to
            // either form goes to maintenanceResponse.
            pendingAction = PaymentServiceIntents.ACTION_PAYSERVICE_MAINTENANCE;
        }

        return retval;
    }

    /**
     * Sends a request to reverse last transaction
     *
     * @param  reversalResponseCallback response callback
     * @return true if method succeeded, false if not
     */
    protected boolean sendMessageToService(Context context, ReversalResponseHandler reversalResponseCallback) {
        boolean retval = false;

        if (pendingAction == null) {
            // As with maintenance, no timer is started; the pending action lasts until the
            // reversal reply arrives or clearAction is called.
            reverseLastTransactionResponse = reversalResponseCallback;

            Intent intent = new Intent(
                    PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION_REVERSE_LAST);
            startService(context, intent);
            retval = true;
            pendingAction = PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION_REVERSE_LAST;
        }

        return retval;
    }

    /**
     * Sends a request to verify if a software update exists (currently not supported)
     *
     * @param  updateCheckResponseCallback response callback
     * @return true if method succeeded, false if not
     */
    protected boolean sendMessageToService(Context context, UpdateCheckResponseHandler updateCheckResponseCallback) {
        // Sends nothing and leaves updateCheckResponse and pendingAction untouched, so this
        // overload returns false on every call.
        boolean retval = false;
        // currently not supported
        Log.e("CarbonTerminal", "Not supported command!");
        return retval;
    }

    /**
     * Sends a request to shutdown or reboot the terminal
     *
     * @param doReboot if true the terminal will be rebooted otherwise shut down
     * @return true if method succeeded, false if not
     */
    protected boolean sendMessageToService(Context context, boolean doReboot) {
        boolean success = false;

        // Gated on pendingAction but never sets it and starts no timer, so no reply is waited for
        // and later requests are not blocked.
        if (pendingAction == null) {
            Intent intent = new Intent(PaymentServiceIntents.ACTION_PAYSERVICE_SHUTDOWN);
            // The reboot-or-shutdown choice is written as an extra on the intent.
            ShutdownSerialiser.writeToIntent(doReboot, intent);
            startService(context, intent);
            success = true;
        }

        return success;
    }

    /**
     * Sends a request for TerminalStatus
     *
     * @param  terminalStatusResponseCallback response callback
     * @return true if method succeeded, false if not
     */
    protected boolean sendMessageToService(Context context, TerminalStatusResponseHandler terminalStatusResponseCallback) {
        boolean retval = false;

        if (pendingAction == null) {
            terminalStatusResponse = terminalStatusResponseCallback;

            Intent intent = new Intent(
                    PaymentServiceIntents.ACTION_PAYSERVICE_TERMINALSTATUS);
            startService(context, intent);
            pendingAction = PaymentServiceIntents.ACTION_PAYSERVICE_TERMINALSTATUS;
            retval = true;
        }
        // This log line runs whether or not the request was actually sent.
        Log.d("CarbonTerminal", "sendMessageToService: ACTION_PAYSERVICE_TERMINALSTATUS");
        return retval;
    }

    /**
     * Sends a request for aborting an active transaction
     */
    protected void sendMessageToService(Context context) {
        // Sent whatever is pending, leaving both pendingAction and the timer as they are. A
        // pending transaction is cleared only when its own reply broadcast arrives.
        Intent intent = new Intent(PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION_ABORT);
        startService(context, intent);
    }

    protected void sendMessageToService(Context context, DisplaySettings settings) {
        // Not gated on pendingAction, and no reply is waited for; the settings are sent as extras.
        Intent intent = new Intent(
                PaymentServiceIntents.ACTION_PAYSERVICE_DISPLAYSETTINGS);
        DisplaySettingsSerialiser.writeToIntent(settings, intent);
        startService(context, intent);
    }

    /**
     * Every broadcast that reaches this receiver comes through here. Notifications are handled
     * first, whatever is pending, and all other actions are ignored while nothing is pending.
     */
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d("CarbonTerminal", "Receive action: " + action);
            if (action.equals(PaymentServiceIntents.ACTION_PAYSERVICE_NOTIFICATION)) {
                handleNotification(intent);
            }
            // Because of this early return, card-verification broadcasts that arrive with no
            // request pending are dropped as well.
            if (pendingAction == null)
                return;

            // Each branch needs both the broadcast action and the pending action to match, so a
            // reply of another kind is ignored and the pending request stays in place.
            // pendingAction is cleared before the handler runs, so a callback can send its next
            // request from inside itself.
            if (action.equals(PaymentServiceIntents.ACTION_PAYSERVICE_INITIALISE) && pendingAction.equals(PaymentServiceIntents.ACTION_PAYSERVICE_INITIALISE)) {
                pendingAction = null;
                handleInitialiseResponse(intent);
            } else if (action.equals(PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION) && pendingAction.equals(PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION)) {
                pendingAction = null;
                handleTransactionResponse(intent);
            } else if (action.equals(PaymentServiceIntents.ACTION_PAYSERVICE_GET_LAST_TRANSACTION) && pendingAction.equals(PaymentServiceIntents.ACTION_PAYSERVICE_GET_LAST_TRANSACTION)) {
                pendingAction = null;
                // Get-last-transaction replies use the transaction handler, including its timer
                // cancel and the transactionResponse callback.
                handleTransactionResponse(intent);
            } else if (action.equals(PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION_REVERSE_LAST) && pendingAction.equals(PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION_REVERSE_LAST)) {
                pendingAction = null;
                handleReverseLastResponse(intent);
            } else if (action.equals(PaymentServiceIntents.ACTION_PAYSERVICE_VERIFYCARD)) {  // card check is always initiated by the service application
                // Card verification neither needs a matching pendingAction nor clears it, so it
                // can be handled in the middle of a pending transaction.
                handleCardCheck(context, intent);
            } else if (action.equals(PaymentServiceIntents.ACTION_PAYSERVICE_MAINTENANCE) && pendingAction.equals(PaymentServiceIntents.ACTION_PAYSERVICE_MAINTENANCE)) {
                pendingAction = null;
                handleMaintenanceResponse(intent);
            } else if (action.equals(PaymentServiceIntents.ACTION_PAYSERVICE_UPDATE_CHECK) && pendingAction.equals(PaymentServiceIntents.ACTION_PAYSERVICE_UPDATE_CHECK)) {
                pendingAction = null;
                handleUpdateCheckResponse(intent);
            } else if (action.equals(PaymentServiceIntents.ACTION_PAYSERVICE_TERMINALSTATUS) && pendingAction.equals(PaymentServiceIntents.ACTION_PAYSERVICE_TERMINALSTATUS)) {
                pendingAction = null;
                handleTerminalStatusResponse(intent);
            } else if (action.equals(PaymentServiceIntents.ACTION_PAYSERVICE_READ_CUSTOM_CARD) && pendingAction.equals(PaymentServiceIntents.ACTION_PAYSERVICE_READ_CUSTOM_CARD)) {
                pendingAction = null;
                handleCustomCardResponse(intent);
            }

        }
    };

    /**
     * Passes the daily code and merchant password to carbonTerminal before it cancels the timer
     * and delivers the response. When initialiseResponse is null, nothing is passed on and the
     * timer is not cancelled. Any exception, including one thrown by a callback, is caught and
     * only logged.
     */
    protected void handleInitialiseResponse(Intent intent) {
        if (intent != null) {
            try {
                if (initialiseResponse == null)
                    Log.e("CarbonTerminal", "No callback provided!");
                else {
                    if (carbonTerminal != null) {
                        DailyCode dailyCode = InitialisationResponseSerialiser.readDailyCodeFromIntent(intent);
                        if (dailyCode != null)
                            carbonTerminal.dailyCodeCallback(dailyCode);
                        else
                            Log.w("CarbonTerminal", "No daily code provided.");
                        MerchantPassword merchantPassword = InitialisationResponseSerialiser.readMerchantPassword(intent);
                        if (merchantPassword != null)
                            carbonTerminal.merchantPasswordCallback(merchantPassword);
                        else
                            Log.w("CarbonTerminal", "No merchant password provided.");
                    } else
                        Log.w("CarbonTerminal", "No password callback provided.");
                    if (communicationTimer != null) {
                        communicationTimer.cancel();
                    }
                    // The full response is read only after the terminal callbacks have run, so it
                    // is delivered last.
                    InitialisationResponse response = InitialisationResponseSerialiser.readFromIntent(intent);
                    initialiseResponse.onInitialisationCompleted(response);
                }
            } catch (Exception exc) {
                Log.e("CarbonTerminal", "Exception: " + exc.getMessage());
            }
        }
    }

    /**
     * Handles both transaction and get-last-transaction replies. The timer is cancelled only when
     * a callback is set, and an exception thrown by the callback is caught and logged.
     */
    protected void handleTransactionResponse(Intent intent) {
        if (intent != null) {
            try {
                if (transactionResponse == null)
                    Log.e("CarbonTerminal", "No callback provided!");
                else {
                    if (communicationTimer != null) {
                        communicationTimer.cancel();
                    }
                    TransactionResponse transRes = TransactionSerialiser
                            .readResponseFromIntent(intent);
                    transactionResponse.onTransactionCompleted(transRes);
                }
            } catch (Exception exc) {
                Log.e("CarbonTerminal", "Exception: " + exc.getMessage());
            }
        }
    }

    /**
     * Reversal replies are read in the same TransactionResponse format as transaction replies and
     * passed to the reversal callback. No timer is cancelled here.
     */
    protected void handleReverseLastResponse(Intent intent) {
        if (intent != null) {
            try {
                if (reverseLastTransactionResponse == null)
                    Log.e("CarbonTerminal", "No callback provided!");
                else {
                    TransactionResponse transRes = TransactionSerialiser
                            .readResponseFromIntent(intent);
                    reverseLastTransactionResponse.onReversalCompleted(transRes);
                }
            } catch (Exception exc) {
                Log.e("CarbonTerminal", "Exception: " + exc.getMessage());
            }
        }
    }

    /**
     * Does nothing without a notification handler. A null result from the serialiser makes the
     * getEvent call throw, and that exception is caught and logged.
     */
    protected void handleNotification(Intent intent) {
        try {
            if (intent != null) {
                if (notification != null) {
                    NotificationData nd = NotificationSerialiser.readFromIntent(intent);
                    notification.onNotification(nd.getEvent(), nd.getInfo());
                }
            }
        } catch (Exception exc) {
            Log.e("CarbonTerminal", "Exception: " + exc.getMessage());
        }
    }

    /**
     * The callback receives the parsed card data; the context argument is not passed on to it.
     */
    protected void handleCardCheck(Context context, Intent intent) {
        if (intent != null) {
            try {
                if (cardCheckCallback == null)
                    Log.e("CarbonTerminal", "No callback provided!");
                else {
                    VerifyCardData vcd = VerifyCardSerialiser.readFromIntent(intent);
                    cardCheckCallback.onCardVerification(vcd);
                }
            } catch (Exception exc) {
                Log.e("CarbonTerminal", "Exception: " + exc.getMessage());
            }
        }
    }

    /**
     * The maintenance reply is read as a GenericResponse. No timer is involved.
     */
    protected void handleMaintenanceResponse(Intent intent) {
        if (intent != null) {
            try {
                if (maintenanceResponse == null)
                    Log.e("CarbonTerminal", "No callback provided!");
                else {
                    GenericResponse resp = GenericResponseSerialiser.readFromIntent(intent);
                    maintenanceResponse.onMaintenanceCompleted(resp);
                }
            } catch (Exception exc) {
                Log.e("CarbonTerminal", "Exception: " + exc.getMessage());
            }
        }
    }

    /**
     * The parsed TerminalStatus is wrapped in a new TerminalStatusResponse before it goes to the
     * callback.
     */
    protected void handleTerminalStatusResponse(Intent intent) {
        if (intent != null) {
            try {
                if (terminalStatusResponse == null)
                    Log.e("CarbonTerminal", "No callback provided!");
                else {
                    TerminalStatus status = TerminalStatusSerialiser.readFromIntent(intent);
                    terminalStatusResponse.onTerminalStatusResponseCompleted(new TerminalStatusResponse(status));
                }
            } catch (Exception exc) {
                Log.e("CarbonTerminal", "Exception: " + exc.getMessage());
            }
        }
    }

    /**
     * The custom card reply is parsed and passed to customCardResponse, with the same
     * null-callback and exception handling as the other replies.
     */
    protected void handleCustomCardResponse(Intent intent) {
        if (intent != null) {
            try {
                if (customCardResponse == null)
                    Log.e("CarbonTerminal", "No callback provided!");
                else {
                    CustomCardResponse response = CustomCardSerialiser.readResponseFromIntent(intent);
                    customCardResponse.onCardReadCompleted(response);
                }
            } catch (Exception exc) {
                Log.e("CarbonTerminal", "Exception: " + exc.getMessage());
            }
        }
    }

    /**
     * The reply is read as a GenericResponse, as maintenance replies are.
     */
    protected void handleUpdateCheckResponse(Intent intent) {
        if (intent != null) {
            try {
                if (updateCheckResponse == null)
                    Log.e("CarbonTerminal", "No callback provided!");
                else {
                    GenericResponse resp = GenericResponseSerialiser.readFromIntent(intent);
                    updateCheckResponse.onUpdateCheckCompleted(resp);
                }
            } catch (Exception exc) {
                Log.e("CarbonTerminal", "Exception: " + exc.getMessage());
            }
        }
    }

    /**
     * True from a successful gated send until the matching reply arrives or clearAction is called.
     */
    public boolean hasPendingAction() {
        return pendingAction != null;
    }

    /**
     * Stores the argument times 1000, and the send methods use that value directly as the timer
     * length in ms, so 30 becomes 30000. Zero, a negative value, or a Parameter other than the two
     * timeouts returns false and leaves both overrides unchanged, so once set an override can only
     * be replaced by another positive value.
     */
    protected boolean setCommunicationTimeout(Parameter timeout, int milliseconds) {
        boolean success = true;

        if (milliseconds > 0) {
            milliseconds *= 1000;

            if (timeout == Parameter.InitialiseTimeout)
                initialiseTimeout = milliseconds;
            else if (timeout == Parameter.TransactionTimeout)
                transactionTimeout = milliseconds;
            else
                success = false;
        } else
            success = false;

        return success;
    }
}
