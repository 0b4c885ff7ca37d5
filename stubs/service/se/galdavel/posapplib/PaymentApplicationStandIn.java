/*
 * Stand-in for the terminal's payment application (package Galdavel.WestPA, service
 * se.galdavel.PaymentApplicationService), which drives the card readers and talks to the banks and
 * can't be had here. It answers each request of the library at once with a broadcast of the same
 * action, computed from the request and what it has kept. Compiled with the tests and the example
 * only; serve() does the host's part under Robolectric.
 */
package se.galdavel.posapplib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PaymentApplicationStandIn extends Service {
    private static final String TAG = "PaymentApplication";
    private static final String ACTION = "ACTION_GALDAVEL_PAYSERVICE_";
    private static final String KEY = "se.galdavel.posapplib.";
    private static final String STATUS = KEY + "TERMINALSTATUS_";

    /** The stand-in's own settings: merchant, languages and transaction descriptors. */
    private static final String[][] SETTINGS = {
            {"NAME", "Corner Shop"}, {"ADDRESS", "Storgatan 1"}, {"CITY", "Uppsala"},
            {"ZIPCODE", "75320"}, {"COUNTRY", "SE"}, {"PHONE", "018-100000"},
            {"ORGANISATION_NUMBER", "556000-0000"}, {"BANK_AGENT_NAME", "Acquirer AB"},
            {"CURRENCY", "SEK"}, {"MERCHANT_CATEGORY_CODES", "5411,5812"}, {"ACQUIRER_REFERENCE", "1"},
            {"LANGUAGES", "en,sv"}, {"STORED_TRANSACTION_COUNT", "0"}, {"STORED_TRANSACTION_MAXCOUNT", "100"},
            {"TRANSACTION_DESCRIPTORS_COUNT", "2"},
            {"TRANSACTION_TYPE0", TransactionTypes.PURCHASE}, {"PASSWORD_PROTECTED0", "false"},
            {"TRANSACTION_TYPE1", TransactionTypes.REFUND}, {"PASSWORD_PROTECTED1", "true"}};
    /** The card that the stand-in's card reader always reads. */
    private static final String CARD_NAME = "VISA";
    private static final String CARD_NUMBER = "4761739001010010";
    private static final String MASKED_NUMBER = "************0010";
    /** The stand-in's merchant password and today's daily code, sent hashed with the INIT reply. */
    private static final String MERCHANT_PASSWORD = "1234";
    private static final String DAILY_CODE = "2468";
    // .NET ticks (100 ns units since 0001-01-01) at the Unix epoch, and per millisecond
    private static final long TICKS_AT_EPOCH = 621355968000000000L;
    private static final long TICKS_PER_MILLISECOND = 10000L;

    private static String terminalId = "";
    private static int transactionCount = 0;
    private static Intent lastTransaction;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent request, int flags, int startId) {
        String action = request.getAction();
        Intent reply = new Intent(action);
        switch (action.substring(ACTION.length())) {
            case "INIT":
                terminalId = TerminalSettingsSerialiser.readTerminalSettingsFromIntent(request).getTerminalId();
                GenericResponseSerialiser.writeToIntent(new GenericResponse(true, null), reply);
                putStatus(reply);
                reply.putExtra(KEY + "MERCHANT_PASSWORD", sha1(MERCHANT_PASSWORD));
                reply.putExtra(KEY + "DAILY_PASSWORD", sha1(DAILY_CODE));
                reply.putExtra(KEY + "DAILY_PASSWORD_VALID_DAY",
                        String.valueOf(TICKS_AT_EPOCH + System.currentTimeMillis() * TICKS_PER_MILLISECOND));
                break;
            case "TERMINALSTATUS":
                putStatus(reply);
                break;
            case "TRANSACTION":
                reply = transaction(request);
                break;
            case "GET_LAST_TRANSACTION":
                reply = lastTransaction == null ? failure(action) : new Intent(lastTransaction);
                break;
            case "TRANSACTION_REVERSE_LAST":
                if (lastTransaction == null || !TransactionError.NONE.name().equals(lastTransaction.getStringExtra(KEY + "ERROR"))) {
                    reply = failure(action);
                } else {
                    reply = new Intent(lastTransaction).setAction(action);
                    reply.putExtra(KEY + "ERROR", TransactionError.NONE.name());
                    lastTransaction.putExtra(KEY + "ERROR", TransactionError.REVERSED.name());
                }
                break;
            case "READ_CUSTOM_CARD":
                GenericResponseSerialiser.writeToIntent(new GenericResponse(true, null), reply);
                reply.putExtra(KEY + "CARD_NUMBER", CARD_NUMBER);
                reply.putExtra(KEY + "CARD_NAME", CARD_NAME);
                reply.putExtra(KEY + "METHOD", PosEntryModes.CHIP.name());
                break;
            case "MAINT":
                GenericResponseSerialiser.writeToIntent(new GenericResponse(true, null), reply);
                break;
            default:
                // TRANSACTION_AMOUNTS, TRANSACTION_ABORT, SHUTDOWN, DISPLAYSETTINGS: no reply is awaited
                Log.i(TAG, action + " " + request.getExtras());
                return START_NOT_STICKY;
        }
        sendBroadcast(reply);
        return START_NOT_STICKY;
    }

    private Intent transaction(Intent request) {
        NotificationData notification = new NotificationData();
        notification.setEvent(NotificationEvent.CARD_INSERTED);
        notification.setInfo("Card inserted");
        Intent notify = new Intent(ACTION + "NOTIFY");
        NotificationSerialiser.writeToIntent(notification, notify);
        sendBroadcast(notify);

        Intent verify = new Intent(ACTION + "VERIFYCARD");
        verify.putExtra(KEY + "CARD_NAME", CARD_NAME);
        verify.putExtra(KEY + "CARD_NUMBER", MASKED_NUMBER);
        verify.putExtra(KEY + "CARD_TYPE", "Payment");
        verify.putExtra(KEY + "ENTRY_MODE", PosEntryModes.CHIP.name());
        sendBroadcast(verify);

        Intent reply = new Intent(request.getAction());
        for (String key : new String[]{"TRANSACTION_TYPE", "TOTAL_AMOUNT", "CURRENCY", "SALE_ID", "TIP_AMOUNT", "CASH_BACK_AMOUNT"}) {
            if (request.hasExtra(KEY + key))
                reply.putExtra(KEY + key, request.getStringExtra(KEY + key));
        }
        long total = IntentSerialiser.getLong(request, KEY + "TOTAL_AMOUNT", 0);
        boolean approved = total > 0;
        String transactionId = String.format(Locale.ROOT, "%06d", ++transactionCount);
        String time = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss", Locale.getDefault()).format(new Date());
        String receipt = request.getStringExtra(KEY + "TRANSACTION_TYPE") + "\n"
                + "Terminal " + terminalId + "\n"
                + "Transaction " + transactionId + "\n"
                + time + "\n"
                + CARD_NAME + " " + MASKED_NUMBER + "\n"
                + "Total " + total + " (" + request.getStringExtra(KEY + "CURRENCY") + ")\n"
                + (approved ? "APPROVED" : "DECLINED");
        reply.putExtra(KEY + "ERROR", (approved ? TransactionError.NONE : TransactionError.TRANSACTION_DECLINED).name());
        reply.putExtra(KEY + "DENIAL_REASON", (approved ? DenialReasons.NONE : DenialReasons.DECLINED_LOCALLY).name());
        reply.putExtra(KEY + "TERMINAL_ID", terminalId);
        reply.putExtra(KEY + "TRANSACTION_ID", transactionId);
        reply.putExtra(KEY + "TRANSACTION_TIME2", time);
        reply.putExtra(KEY + "MERCHANT_RECEIPT", "MERCHANT COPY\n" + receipt);
        reply.putExtra(KEY + "CARDHOLDER_RECEIPT", receipt);
        reply.putExtra(KEY + "PAYMENT_METHOD", PaymentMethod.CARD);
        reply.putExtra(KEY + "CARDDATA_CARD_NAME", CARD_NAME);
        reply.putExtra(KEY + "CARDDATA_CARDHOLDER_PAN", MASKED_NUMBER);
        reply.putExtra(KEY + "CARDDATA_MERCHANT_PAN", MASKED_NUMBER);
        reply.putExtra(KEY + "CARDDATA_POS_ENTRY_MODE", PosEntryModes.CHIP.name());
        reply.putExtra(KEY + "CARDDATA_VERIFICATION_METHOD", VerificationMethod.OFFLINE_PIN.name());
        EmvData emv = new EmvData();
        emv.setAid("A0000000031010");
        emv.setTvr("0000000000");
        emv.setTsi("E800");
        emv.setAuthResponseCode(approved ? "00" : "05");
        emv.setPanSequenceNumber(1);
        EmvDataSerialiser.writeToIntent(emv, reply);
        if (approved) {
            reply.putExtra(KEY + "AUTHDATA_APPROVAL_CODE", transactionId);
            reply.putExtra(KEY + "AUTHDATA_AUTHORISING_ENTITY", AuthorisingEntity.ISSUER.name());
            reply.putExtra(KEY + "AUTHDATA_AUTHORISATION_METHOD", AuthorisationMethod.ONLINE.name());
        }
        lastTransaction = new Intent(reply).setAction(ACTION + "GET_LAST_TRANSACTION");
        return reply;
    }

    private static Intent failure(String action) {
        Intent reply = new Intent(action);
        reply.putExtra(KEY + "TRANSACTION_TYPE", "");
        reply.putExtra(KEY + "ERROR", TransactionError.TECHNICAL_ERROR.name());
        return reply;
    }

    /** SHA-1 of the text in upper-case hex, the form in which the library hashes an attempt. */
    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void putStatus(Intent reply) {
        reply.putExtra(STATUS + "HARDWARE_MODEL", Build.MODEL);
        reply.putExtra(STATUS + "HARDWARE_MODEL_REVISION", Build.HARDWARE);
        reply.putExtra(STATUS + "OPERATING_SYSTEM_VERSION", Build.VERSION.RELEASE);
        reply.putExtra(STATUS + "FIRMWARE_VERSION", Build.DISPLAY);
        reply.putExtra(STATUS + "SERIAL_NUMBER", Build.SERIAL);
        reply.putExtra(STATUS + "PA_VERSION", "stand-in");
        reply.putExtra(STATUS + "HAS_BATTERY", "true");
        reply.putExtra(STATUS + "HAS_PRINTER", "true");
        reply.putExtra(STATUS + "IS_SECURE", "false");
        reply.putExtra(STATUS + "IS_ATTENDED", "true");
        for (String[] setting : SETTINGS)
            reply.putExtra(STATUS + setting[0], setting[1]);
    }

    /**
     * The host's part: runs each request started for the payment application through the
     * stand-in, then idles the main looper so that the replies reach the library.
     */
    public static void serve(Application application) {
        Intent request;
        while ((request = shadowOf(application).getNextStartedService()) != null) {
            if ("Galdavel.WestPA".equals(request.getComponent().getPackageName()))
                Robolectric.buildService(PaymentApplicationStandIn.class, request).create().startCommand(0, 1);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
