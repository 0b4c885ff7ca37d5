/*
 * Adapts the PaymentTerminal interface to an Android device: payment commands go through an
 * IntentHandler whose broadcast receiver is registered on the caller's Context, while printing,
 * display, navigation bar, APN and roaming calls go straight to device utilities. register must
 * run before the command methods. It builds the handler and intent filter once, attaches the
 * receiver and stores the Context, which nearly every other method checks before acting. Command
 * methods only report whether a request was sent; results arrive later through the callback
 * objects. unregister detaches the receiver and clears the Context, so calls that need it fail
 * until register runs again.
 */
package se.galdavel.posapplib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;

import wellevan.service.ApnService.ApnData;
import wellevan.service.ApnService.ApnService;

public class CarbonTerminal implements PaymentTerminal
{
    /**
     * Package and class of the payment service; fixed at construction and read only when register
     * first builds the IntentHandler.
     */
    private String applicationPackage;
    private String serviceClassName;
    /**
     * Filled in by dailyCodeCallback and merchantPasswordCallback; both stay null until those run,
     * and validateMerchantPassword passes them on as they are.
     */
    private DailyCode dailyCode;
    private MerchantPassword merchantPassword;

    /**
     * Set by register and cleared by unregister; while it is null most public methods return
     * false, null, NONE or -1 without doing anything.
     */
    private Context context;
    /**
     * Created on the first register and never cleared, so later re-registrations reuse it and keep
     * any timeouts set through setParameter.
     */
    private IntentHandler intentHandler;
    private IntentFilter intentFilter;

    /**
     * Explicit target for the roaming intent in enableDataRoaming, so startService goes to this
     * one component rather than resolving by action.
     */
    private final ComponentName _systemServiceCompName = new ComponentName("galdavel.systemservice", "galdavel.systemservice.SystemService");

    public CarbonTerminal()
    {
        this.applicationPackage = Constants.PAYMENT_SERVICE_PACKAGE;
        this.serviceClassName = Constants.PAYMENT_SERVICE_CLASS_NAME;
    }

    /**
     * Addresses a different payment service; the values take effect only when register first
     * builds the IntentHandler.
     */
    public CarbonTerminal(String applicationPackage, String serviceClassName)
    {
        this.applicationPackage = applicationPackage;
        this.serviceClassName = serviceClassName;
    }

    //region Public methods
    public String getVersion()
    {
        // A new BuildVersion is made on each call; register writes the result to the log.
        BuildVersion bv = new BuildVersion();
        return bv.getBuildVersion();
    }


    public void register(Context context)
    {
        if(context == null)
        {
            throw new IllegalArgumentException("Failed to register, missing context");
        }

        // Reference comparison: registering the same Context instance again is a no-op, so the
        // receiver is never registered twice on it.
        if(context != this.context)
        {
            Log.i("CarbonTerminal", "register CarbonTerminal, version " + getVersion());

            // Switching Context: the reused receiver is detached from the old one first, otherwise
            // it would stay attached there as well.
            if(this.context != null)
            {
                this.context.unregisterReceiver(intentHandler.broadcastReceiver);
            }

            // Built once; a later register with another Context reuses the same handler, receiver
            // and filter.
            if(intentHandler == null && intentFilter == null)
            {
                intentHandler = new IntentHandler(applicationPackage, serviceClassName);
                // One action per kind of service broadcast; only intents carrying one of these
                // actions reach the handler's receiver.
                intentFilter = new IntentFilter();
                intentFilter.addAction(PaymentServiceIntents.ACTION_PAYSERVICE_INITIALISE);
                intentFilter.addAction(PaymentServiceIntents.ACTION_PAYSERVICE_GET_LAST_TRANSACTION);
                intentFilter.addAction(PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION);
                intentFilter.addAction(PaymentServiceIntents.ACTION_PAYSERVICE_READ_CUSTOM_CARD);
                intentFilter.addAction(PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION_REVERSE_LAST);
                intentFilter.addAction(PaymentServiceIntents.ACTION_PAYSERVICE_MAINTENANCE);
                intentFilter.addAction(PaymentServiceIntents.ACTION_PAYSERVICE_TERMINALSTATUS);
                intentFilter.addAction(PaymentServiceIntents.ACTION_PAYSERVICE_NOTIFICATION);
                intentFilter.addAction(PaymentServiceIntents.ACTION_PAYSERVICE_VERIFYCARD);
                intentFilter.addAction(PaymentServiceIntents.ACTION_PAYSERVICE_UPDATE_CHECK);
                intentFilter.addAction(PaymentServiceIntents.ACTION_POSAPP_START);
            }

            this.context = context;
            this.context.registerReceiver(intentHandler.broadcastReceiver, intentFilter);
        }
    }

    /**
     * Detaches the receiver and clears the handler's pending action but keeps the handler itself,
     * so the next register reuses it. Does nothing when no Context is stored.
     */
    public void unregister()
    {
        if(context != null)
        {
            Log.d("CarbonTerminal", "unregister CarbonTerminal");
            if(intentHandler != null)
            {
                context.unregisterReceiver(intentHandler.broadcastReceiver);
                intentHandler.clearAction();
            }
            context = null;
        }
    }

    /**
     * Forwards settings, both callbacks and this terminal to the handler; true means only that the
     * request was sent, and the outcome is delivered to response.
     */
    @Override
    public boolean initialise(TerminalSettings settings, InitialisationResponseHandler response, NotificationHandler notification)
    {
        boolean success = true;

        Log.d("CarbonTerminal", "initialise");

        if(intentHandler == null && context == null)
        {
            Log.w("CarbonTerminal", "Payment service library is not registered!");
            return false;
        }

        if(response == null)
        {
            Log.w("CarbonTerminal", "No call back provided!");
            return false;
        }

        try
        {
            // sendMessageToService returns false while another command is still pending; the new
            // request is dropped and reported as failure, not queued.
            if(!intentHandler.sendMessageToService(context, notification, response, settings, this))
            {
                Log.w("CarbonTerminal", "Pending command, no message sent!");
                success = false;
            }
        }
        catch(Exception ex)
        {
            Log.e("CarbonTerminal", "Exception: " + ex.getMessage());
            success = false;
        }

        return success;
    }

    /**
     * Only response is checked for null; cardCheck is passed on as given. The Java overload of
     * sendMessageToService is chosen from the argument types, which is all that distinguishes one
     * command from another here.
     */
    @Override
    public boolean doTransaction(TransactionRequest transaction,
                                 TransactionResponseHandler response,
                                 CardVerificationHandler cardCheck)
    {
        boolean success = true;

        Log.d("CarbonTerminal", "doTransaction");

        if(intentHandler == null && context == null)
        {
            Log.w("CarbonTerminal", "Payment service library is not registered!");
            return false;
        }

        if(response == null)
        {
            Log.w("CarbonTerminal", "No call back provided!");
            return false;
        }

        try
        {
            if(!intentHandler.sendMessageToService(context, cardCheck, response, transaction))
            {
                Log.w("CarbonTerminal", "Pending command, no message sent!");
                success = false;
            }
        }
        catch(Exception ex)
        {
            Log.e("CarbonTerminal", "Exception: " + ex.getMessage());
            success = false;
        }

        return success;
    }

    @Override
    public boolean readCustomCard(CustomCardRequest request, CustomCardResponseHandler response)
    {
        boolean success = true;

        Log.d("CarbonTerminal", "readCustomCard");

        if(intentHandler == null && context == null)
        {
            Log.w("CarbonTerminal", "Payment service library is not registered!");
            return false;
        }

        if(response == null)
        {
            Log.w("CarbonTerminal", "No callback provided!");
            return false;
        }

        try
        {
            if(!intentHandler.sendMessageToService(context, response, request))
            {
                Log.w("CarbonTerminal", "Pending command, no message sent!");
                success = false;
            }
        }
        catch(Exception ex)
        {
            Log.e("CarbonTerminal", "Exception: " + ex.getMessage());
            success = false;
        }

        return success;
    }

    /**
     * Needs both handler and Context. The handler's return value is ignored, so true means only
     * that no exception was thrown; there is no callback.
     */
    @Override
    public boolean setTransactionAmounts(TransactionAmounts transactionAmounts)
    {
        boolean success = true;

        Log.d("CarbonTerminal", "setTransactionAmounts");

        if(intentHandler == null || context == null)
        {
            Log.w("CarbonTerminal", "Payment service library is not registered!");
            return false;
        }

        try
        {
            intentHandler.sendMessageToService(context, transactionAmounts);
        }
        catch(Exception ex)
        {
            Log.e("CarbonTerminal", "Exception: " + ex.getMessage());
            success = false;
        }

        return success;
    }

    @Override
    public boolean doMaintenance(MaintenanceResponseHandler response)
    {
        boolean success = true;

        Log.d("CarbonTerminal", "doMaintenance");

        if(intentHandler == null && context == null)
        {
            Log.w("CarbonTerminal", "Payment service library is not registered!");
            return false;
        }

        if(response == null)
        {
            Log.w("CarbonTerminal", "No call back provided!");
            return false;
        }

        try
        {
            if(!intentHandler.sendMessageToService(context, response))
            {
                Log.w("CarbonTerminal", "Pending command, no message sent!");
                success = false;
            }
        }
        catch(Exception ex)
        {
            Log.e("CarbonTerminal", "Exception: " + ex.getMessage());
            success = false;
        }

        return success;
    }

    /**
     * A null array becomes an empty one so the logging loop and the handler both get a non-null
     * array; features are logged before the registration check.
     */
    @Override
    public boolean openPaymentServiceMenu(MenuFeatures[] disabledMenuFeatures, MaintenanceResponseHandler response)
    {
        boolean success = true;

        if(disabledMenuFeatures == null)
        {
            disabledMenuFeatures = new MenuFeatures[0];
        }

        Log.d("CarbonTerminal", "openPaymentServiceMenu: ");

        for (MenuFeatures item : disabledMenuFeatures)
        {
            Log.d("CarbonTerminal", item.name());
        }

        if(intentHandler == null && context == null)
        {
            Log.w("CarbonTerminal", "Payment service library is not registered!");
            return false;
        }

        if(response == null)
        {
            Log.w("CarbonTerminal", "No call back provided!");
            return false;
        }

        try
        {
            if(!intentHandler.sendMessageToService(context, disabledMenuFeatures, response))
            {
                Log.w("CarbonTerminal", "Pending command, no message sent!");
                success = false;
            }
        }
        catch(Exception ex)
        {
            Log.e("CarbonTerminal", "Exception: " + ex.getMessage());
            success = false;
        }

        return success;
    }

    /**
     * Returns null when not registered; otherwise a new CarbonPrintJob bound to the current
     * Context on every call.
     */
    @Override
    public PrintJob startPrintJob()
    {
        if (context == null)
        {
            return null;
        }
        return new CarbonPrintJob(context);
    }

    /**
     * NONE is returned when not registered; otherwise a fresh Printer reads the status through the
     * Context.
     */
    @Override
    public PrinterStatus getPrinterStatus()
    {
        if (context == null)
        {
            return PrinterStatus.NONE;
        }
        Printer printer = new Printer();
        return printer.getPrinterStatus(context);
    }

    /**
     * Null or empty passwords fail at once; otherwise checking is left to PasswordValidation with
     * the merchant password and daily code last received, either of which is null if its callback
     * has not run.
     */
    @Override
    public boolean validateMerchantPassword(String password)
    {
        if(password == null || password.isEmpty())
            return false;

        return PasswordValidation.validatePassword(password, merchantPassword, dailyCode);
    }

    /**
     * Same flow as doMaintenance; the ReversalResponseHandler type selects the overload that sends
     * this command.
     */
    @Override
    public boolean reverseLastTransaction(ReversalResponseHandler response)
    {
        boolean success = true;

        Log.d("CarbonTerminal", "reverseLastTransaction");

        if(intentHandler == null && context == null)
        {
            Log.w("CarbonTerminal", "Payment service library is not registered!");
            return false;
        }

        if(response == null)
        {
            Log.w("CarbonTerminal", "No call back provided!");
            return false;
        }

        try
        {
            if(!intentHandler.sendMessageToService(context, response))
            {
                Log.w("CarbonTerminal", "Pending command, no message sent!");
                success = false;
            }
        }
        catch(Exception ex)
        {
            Log.e("CarbonTerminal", "Exception: " + ex.getMessage());
            success = false;
        }

        return success;
    }

    /**
     * Starts from false and turns true only when the message was sent; unlike most commands it
     * requires both handler and Context to be set.
     */
    @Override
    public boolean getLastTransactionResult(TransactionResponseHandler response)
    {
        boolean success = false;

        Log.d("CarbonTerminal", "getLastTransaction");

        if(response == null)
        {
            Log.e("CarbonTerminal", "Response callback is missing.");
        }
        else if(intentHandler != null && context != null)
        {
            try
            {
                if(intentHandler.sendMessageToService(context, response))
                {
                    success = true;
                }
                else
                {
                    Log.w("CarbonTerminal", "Pending command, no message sent!");
                }
            }
            catch(Exception ex)
            {
                Log.e("CarbonTerminal", "Exception: " + ex.getMessage());
            }
        }
        else
        {
            Log.e("CarbonTerminal", "Payment service library is not registered!");
        }

        return success;
    }

    /**
     * Uses the no-argument overload; nothing is returned, so a failure to send is only logged.
     */
    @Override
    public void abortTransaction()
    {
        Log.d("CarbonTerminal", "abortTransaction");

        if(intentHandler != null && context != null)
        {
            try
            {
                intentHandler.sendMessageToService(context);
            }
            catch(Exception ex)
            {
                Log.e("CarbonTerminal", "Exception: " + ex.getMessage());
            }
        }
        else
        {
            Log.w("CarbonTerminal", "Payment service library is not registered!");
        }
    }

    /**
     * Bypasses the payment service: refuses while the handler has a pending action, then launches
     * the updater app by package name. true means the activity was started, not that an update
     * exists.
     */
    @Override
    public boolean checkForUpdates(UpdateCheckResponseHandler response)
    {
        boolean success = false;

        Log.d("CarbonTerminal", "checkForUpdates");

        if(intentHandler == null && context == null)
        {
            Log.w("CarbonTerminal", "Payment service library is not registered!");
            return false;
        }

        if(response == null)
        {
            Log.w("CarbonTerminal", "No call back provided!");
            return false;
        }

        if(intentHandler.hasPendingAction())
        {
            Log.e("CarbonTerminal", "The payment service is busy.");
            return false;
        }

        try
        {
            String use_package_name = "Galdavel.ApplicationUpdater";

            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launch activity; that case is logged below.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(use_package_name);

            if (intent != null)
            {
                // Required when starting an activity from outside an activity context
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                success = true;
            }
            else
            {
                Log.e("CarbonTerminal", "ApplicationUpdater not found.");
            }
        }
        catch(Exception ex)
        {
            Log.e("CarbonTerminal", "Exception: " + ex.getMessage());
        }

        return success;
    }

    /**
     * The restart flag selects the boolean overload; true means only that the request was sent.
     */
    @Override
    public boolean shutdown(boolean restart)
    {
        boolean success = true;

        Log.d("CarbonTerminal", "shutdown");

        if(intentHandler == null || context == null)
        {
            Log.w("CarbonTerminal", "Payment service library is not registered!");
            return false;
        }

        try
        {
            if(!intentHandler.sendMessageToService(context, restart))
            {
                Log.w("CarbonTerminal", "Pending command, no message sent!");
                success = false;
            }
        }
        catch(Exception ex)
        {
            Log.e("CarbonTerminal", "Exception: " + ex.getMessage());
            success = false;
        }

        return success;
    }

    /**
     * Same flow as the other callback commands; the TerminalStatusResponseHandler type selects the
     * overload.
     */
    @Override
    public boolean getTerminalStatus(TerminalStatusResponseHandler response)
    {
        boolean success = true;

        Log.d("CarbonTerminal", "Terminalstatus response received!");

        if(intentHandler == null && context == null)
        {
            Log.w("CarbonTerminal", "Payment service library is not registered!");
            return false;
        }

        if(response == null)
        {
            Log.w("CarbonTerminal", "No call back provided!");
            return false;
        }

        try
        {
            if(!intentHandler.sendMessageToService(context, response))
            {
                Log.w("CarbonTerminal", "Pending command, no message sent!");
                success = false;
            }
        }
        catch(Exception ex)
        {
            Log.e("CarbonTerminal", "Exception: " + ex.getMessage());
            success = false;
        }

        return success;
    }
    
    /**
     * Builds a mask from 0x00001000, ORing 0x00000001 for BACK_BUTTON and 0x00000010 for
     * HOME_BUTTON. For example both buttons give 0x00001011, and a null or empty array leaves
     * 0x00001000; other values and duplicates add nothing. The mask is then applied with
     * View.VISIBLE.
     */
    @Override
    public boolean enableNavigationBar(NavigationBarButtons[] navigationBarButtons)
    {
        if (context == null)
        {
            return false;
        }

        int buttons = 0x00001000;

        if (navigationBarButtons != null)
        {
            for (NavigationBarButtons button : navigationBarButtons)
            {
                if (button == NavigationBarButtons.BACK_BUTTON)
                {
                    buttons |= 0x00000001;
                }
                else if (button == NavigationBarButtons.HOME_BUTTON)
                {
                    buttons |= 0x00000010;
                }
            }
        }

        SystemUIService.setNaviButtonVisibility(context, buttons, View.VISIBLE);

        return true;
    }

    @Override
    public boolean disableNavigationBar()
    {
        if (context == null)
        {
            return false;
        }

        // 0x00001111 includes every bit enableNavigationBar can set, applied here with View.GONE.
        int buttons = 0x00001111;

        SystemUIService.setNaviButtonVisibility(context, buttons, View.GONE);

        return true;
    }

    /**
     * Only the two timeout parameters reach the handler, which decides whether the value is valid;
     * any other parameter is accepted unchanged and returns true. No Context is needed, so this
     * still works after unregister once a handler exists.
     */
    @Override
    public boolean setParameter(Parameter parameter, int value)
    {
        boolean success = true;

        Log.i("CarbonTerminal", "Set parameter: " + parameter.name() + " and value: " + value);

        if(intentHandler == null)
        {
            Log.w("CarbonTerminal", "Payment service library is not registered!");
            return false;
        }

        switch(parameter)
        {
            case InitialiseTimeout:
            case TransactionTimeout:
                success = intentHandler.setCommunicationTimeout(parameter, value);
                break;
            default:
                break;
        }

        if(!success)
        {
            Log.w("CarbonTerminal", "Invalid parameter value: " + value);
        }

        return success;
    }

    @Override
    public int getSleepTime()
    {
        if (context == null)
        {
            // -1 marks the not-registered case, the same value getSleepTime callers must already
            // handle.
            return -1;
        }

        return DisplayUtilities.getSleepTime(context);
    }

    /**
     * After the device setting succeeds, the service receives time.getValue() with the current
     * suspend time divided by 1000, for example 30000 becomes 30. If the suspend time reads -1 the
     * service is not updated, yet true is still returned because the device setting succeeded.
     */
    @Override
    public boolean setSleepTime(DisplayUtilities.SleepTime time)
    {
        boolean success = false;
        int suspendTimeMilliseconds;

        if (context == null)
        {
            return success;
        }

        success = DisplayUtilities.setSleepTime(context, time);

        if(success)
        {
            suspendTimeMilliseconds = DisplayUtilities.getSuspendTime();

            if(suspendTimeMilliseconds != -1)
            {
                DisplaySettings displaySettings = new DisplaySettings(time.getValue(), suspendTimeMilliseconds / 1000);
                intentHandler.sendMessageToService(context, displaySettings);
            }
            else
            {
                Log.w("CarbonTerminal", "Failed to update the payment service with sleep time value.");
            }
        }

        return success;
    }

    @Override
    public int getSuspendTime()
    {
        return DisplayUtilities.getSuspendTime();
    }

    /**
     * Mirrors setSleepTime: after success the service receives the current sleep time divided by
     * 1000 together with time.getValue(), and a -1 sleep time skips that update without changing
     * the result.
     */
    @Override
    public boolean setSuspendTime(DisplayUtilities.SuspendTime time)
    {
        boolean success = false;
        int sleepTimeMilliseconds;

        if (context == null)
        {
            return success;
        }

        success = DisplayUtilities.setSuspendTime(context, time);

        if(success)
        {
            sleepTimeMilliseconds = DisplayUtilities.getSleepTime(context);

            if(sleepTimeMilliseconds != -1)
            {
                DisplaySettings displaySettings = new DisplaySettings(sleepTimeMilliseconds / 1000, time.getValue());
                intentHandler.sendMessageToService(context, displaySettings);
            }
            else
            {
                Log.w("CarbonTerminal", "Failed to update the payment service with suspend time value.");
            }
        }

        return success;
    }

    @Override
    public boolean setScreenBrightness(int brightnessPercent)
    {
        boolean success = false;

        if(context == null)
        {
            return success;
        }

        // Clamps to 10–100 percent and then truncates while scaling: 10% gives 25 (from 25.5), 50%
        // gives 127 and 100% gives 255.
        if(brightnessPercent < 10)
        {
            brightnessPercent = 10;
        }
        else if(brightnessPercent > 100)
        {
            brightnessPercent = 100;
        }

        int brightness = (int)(brightnessPercent * 255.0f / 100.0f); // Scale value to the 0 - 255 range
        if(brightness >= 25 && brightness <= 255) // Value between 10 - 100%
        {
            success = DisplayUtilities.sendScreenBrightness(context, brightness);
        }

        return success;
    }

    /**
     * Copies every field of apnInfo into ApnData, turning the enum-typed fields into their
     * getValue() codes, and hands it to ApnService. true means the data was handed over; no result
     * from ApnService is checked.
     */
    @Override
    public boolean setApn(ApnInfo apnInfo)
    {
        if(context != null && apnInfo != null)
        {
            ApnData apnData = new ApnData();

            apnData.setName(apnInfo.getName());
            apnData.setApn(apnInfo.getApn());
            apnData.setProxy(apnInfo.getProxy());
            apnData.setPort(apnInfo.getPort());
            apnData.setUser(apnInfo.getUser());
            apnData.setServer(apnInfo.getServer());
            apnData.setPassword(apnInfo.getPassword());
            apnData.setMmsc(apnInfo.getMmsc());
            apnData.setMcc(apnInfo.getMcc());
            apnData.setMnc(apnInfo.getMnc());
            apnData.setMmsProxy(apnInfo.getMmsProxy());
            apnData.setMmsPort(apnInfo.getMmsPort());
            apnData.setAuthVal(apnInfo.getAuthType().getValue());
            apnData.setType(apnInfo.getType());
            apnData.setProtocol(apnInfo.getProtocol().getValue());
            apnData.setBearer(apnInfo.getBearer().getValue());
            apnData.setRoamingProtocol(apnInfo.getRoamingProtocol().getValue());
            apnData.setMvnoType(apnInfo.getMvnoType().getValue());
            apnData.setMvnoMatchData(apnInfo.getMvnoMatchData());

            ApnService.setApn(context, apnData);

            return true;
        }

        return false;
    }

    /**
     * Sends an explicit service intent with the roaming action and an "enable" boolean extra to
     * the system service component; true means startService did not throw, not that roaming
     * changed.
     */
    @Override
    public boolean enableDataRoaming(boolean enable)
    {
        String ACTION_ACTIVATE_ROAMING = "ACTION_GALDAVEL_SYSTEMSERVICE_ACTIVATE_ROAMING";
        boolean success = false;

        if(context == null)
        {
            return success;
        }

        try
        {
            Log.d("CarbonTerminal", "Enter SystemService, enable/disable data roaming. value: " + enable);

            Intent intent = new Intent();
            intent.setComponent(_systemServiceCompName);
            intent.setAction(ACTION_ACTIVATE_ROAMING);
            intent.putExtra("enable", enable);
            context.startService(intent);

            success = true;
        }
        catch(Exception ex)
        {
            Log.e("CarbonTerminal", "Could not send system command for enable/disable data roaming. Exception: " + ex.getMessage());
        }

        return success;
    }
    //endregion

    //region Protected methods
    protected void dailyCodeCallback(DailyCode code)
    {
        // Replaces any earlier code; validateMerchantPassword always uses the most recent one.
        Log.i("CarbonTerminal", "Daily code received");
        dailyCode = code;
    }

    protected void merchantPasswordCallback(MerchantPassword password)
    {
        // Replaces any earlier password; validateMerchantPassword checks input against the most
        // recent one.
        Log.i("CarbonTerminal", "Merchant password received");
        merchantPassword = password;
    }
    //endregion
}
