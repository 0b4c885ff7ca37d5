/*
 * Reads the purchase amount, currency and terminal id from system properties (defaults 1250, 752
 * and T100), then registers a CarbonTerminal with the Robolectric application and takes it through
 * initialise, a purchase, printing the cardholder receipt, fetching the last transaction and
 * reversing it. Each library call is followed by PaymentApplicationStandIn.serve, which runs the
 * started requests and idles the main looper. The reply callbacks therefore fire inside that serve
 * call, and each step's output is printed before the next step begins.
 */
package se.galdavel.posapplib;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * The library's example: what a POS app does, against the payment application stand-in.
 * Run: mvn -q test -Dtest=PosExample -Damount=1250 -Dcurrency=752 -Dterminal=T100
 */
@RunWith(RobolectricTestRunner.class)
public class PosExample {

    @Test
    public void run() {
        // A non-numeric -Damount or -Dcurrency makes parseLong or parseInt throw
        // NumberFormatException before any terminal call. With the default 1250 the purchase is
        // approved, because PaymentApplicationStandIn approves any total above 0; -Damount=0 gives
        // TRANSACTION_DECLINED.
        long amount = Long.parseLong(System.getProperty("amount", "1250"));
        int currency = Integer.parseInt(System.getProperty("currency", "752"));
        String terminalId = System.getProperty("terminal", "T100");
        Application app = RuntimeEnvironment.getApplication();
        CarbonTerminal terminal = new CarbonTerminal();
        terminal.register(app);

        terminal.initialise(new TerminalSettings(terminalId), response -> {
            TerminalStatus status = response.getTerminalStatus();
            System.out.println("Initialised: " + response.isSuccess() + ", model " + status.getSystemInfo().getHardwareModel()
                    + ", merchant " + status.getMerchantInfo().getName() + ", languages " + Arrays.toString(status.getLanguages()));
        }, (event, info) -> System.out.println("Notification: " + event + " " + info));
        PaymentApplicationStandIn.serve(app);

        // A one-element array, because the lambda can capture only effectively final locals but
        // must hand the receipt text out to the print step.
        String[] receipt = new String[1];
        terminal.doTransaction(new PurchaseRequest(currency, amount), result -> {
            System.out.println("Purchase of " + amount + ": " + (result.isSuccess() ? "approved"
                    : result.getError() + ", " + result.getDenialReason()) + ", transaction " + result.getTransactionId());
            System.out.println("Cardholder receipt:\n" + result.getCardholderReceipt());
            receipt[0] = result.getCardholderReceipt();
        }, card -> System.out.println("Card verification: " + card.getCardName() + " " + card.getCardNumber() + " " + card.getCardType()));
        // receipt[0] is set only when the purchase reply is delivered during this serve call;
        // without that reply it would still be null at the split below.
        PaymentApplicationStandIn.serve(app);

        // Sends android.util.Log output to the console while the receipt prints, and is reset to
        // null afterwards so that later log lines are not echoed.
        ShadowLog.stream = System.out;
        PrintJob printJob = terminal.startPrintJob();
        for (String line : receipt[0].split("\n"))
            printJob.printTextLine(line, "", "", true, false);
        System.out.println("Printed: " + printJob.finish());
        ShadowLog.stream = null;

        terminal.getLastTransactionResult(result -> System.out.println("Last transaction: " + result.getTransactionId()
                + ", " + result.getError() + ", total " + result.getTotalAmount()));
        PaymentApplicationStandIn.serve(app);

        // The reversal succeeds only while the last transaction's ERROR extra is NONE, so it must
        // come after an approved purchase. PaymentApplicationStandIn then marks that transaction
        // REVERSED, and a second reversal would get TECHNICAL_ERROR.
        terminal.reverseLastTransaction(result -> System.out.println("Reversal of " + result.getTransactionId()
                + ": " + (result.isSuccess() ? "done" : result.getError())));
        PaymentApplicationStandIn.serve(app);

        // unregister comes after the last serve, so the reversal reply is delivered before the
        // terminal is unregistered.
        terminal.unregister();
    }
}
