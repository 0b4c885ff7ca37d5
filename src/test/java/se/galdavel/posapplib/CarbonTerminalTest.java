/*
 * Drives the library under Robolectric the way the payment application would. Each test calls a
 * terminal method, takes the service intent it started, then broadcasts a made-up reply and checks
 * what the handler received. reply and status build those replies with the same key prefixes the
 * library reads, and broadcast idles the main looper so the receiver has run before the asserts.
 * All handlers append to the shared list got, which each new test instance starts empty, while
 * setUp registers a fresh terminal. Timeout tests move the looper's clock forward instead of
 * waiting.
 */
package se.galdavel.posapplib;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.provider.Telephony;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;

import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarbonTerminalTest {
    /**
     * Prefix of every extra key; extra and reply add it so tests can use short key names.
     */
    private static final String P = "se.galdavel.posapplib.";
    /**
     * Prefix of every payment-application action, both in the requests the library sends and in
     * the replies it listens for.
     */
    private static final String A = "ACTION_GALDAVEL_PAYSERVICE_";
    /**
     * The system service that receives navigation bar, brightness and roaming intents, separate
     * from the payment application.
     */
    private static final ComponentName SYSTEM_SERVICE = new ComponentName("galdavel.systemservice", "galdavel.systemservice.SystemService");
    /**
     * Tick count at the Unix epoch. With 10,000 ticks per millisecond, as ticks uses, one tick is
     * 100 nanoseconds.
     */
    private static final long TICKS_AT_EPOCH = 621355968000000000L;

    private Application app;
    private CarbonTerminal terminal;
    /**
     * Every handler in the tests appends here, so its size and order show which replies were
     * delivered.
     */
    private final List<Object> got = new ArrayList<>();

    /**
     * A new terminal is registered with the application before each test. Without registration the
     * broadcast replies would not reach the handlers, as the unregister test shows.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        terminal = new CarbonTerminal();
        terminal.register(app);
    }

    private Intent sent() {
        // Returns and removes the oldest started service intent, or null when none is left, so
        // each call sees the next request.
        return shadowOf(app).getNextStartedService();
    }

    private static String extra(Intent intent, String key) {
        return intent.getStringExtra(P + key);
    }

    /** A reply of the payment application: action, then key and value pairs. */
    private static Intent reply(String action, String... extras) {
        // The action is the short name after the prefix; for example, MAINT becomes the full
        // maintenance action.
        Intent intent = new Intent(A + action);
        // Arguments are read as key and value pairs, all as text, and an odd count throws on the
        // missing value. For example, reply("MAINT", "SUCCESS", "true") sets one extra, SUCCESS,
        // to true.
        for (int i = 0; i < extras.length; i += 2)
            intent.putExtra(P + extras[i], extras[i + 1]);
        return intent;
    }

    private static Intent status(String action, String... extras) {
        // Adds a fixed terminal status to a reply: two languages, a currency, two category codes,
        // a model, and two transaction descriptors numbered 0 and 1, the second password
        // protected.
        Intent intent = reply(action, extras);
        String[] status = {"LANGUAGES", "en,sv", "CURRENCY", "SEK", "MERCHANT_CATEGORY_CODES", "5411,5812",
                "HARDWARE_MODEL", "T100P", "TRANSACTION_DESCRIPTORS_COUNT", "2", "TRANSACTION_TYPE0", "PURCHASE",
                "PASSWORD_PROTECTED0", "false", "TRANSACTION_TYPE1", "REFUND", "PASSWORD_PROTECTED1", "true"};
        for (int i = 0; i < status.length; i += 2)
            intent.putExtra(P + "TERMINALSTATUS_" + status[i], status[i + 1]);
        return intent;
    }

    private void broadcast(Intent intent) {
        // The broadcast is queued on the main looper; idling the looper runs the receiver now, so
        // the handlers have run before the next assert.
        app.sendBroadcast(intent);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Gives the SHA-1 digest of the UTF-8 text as 40 upper-case hex digits, the form the password
     * extras use.
     */
    private static String sha1(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8")))
            sb.append(String.format("%02X", b));
        return sb.toString();
    }

    /**
     * Converts epoch milliseconds to ticks: ticks(1000) is 1000 times 10,000 plus TICKS_AT_EPOCH,
     * giving 621355968010000000, which reads back as a Date of 1000 ms.
     */
    private static String ticks(long millis) {
        return Long.toString(millis * 10000 + TICKS_AT_EPOCH);
    }

    @Test
    public void registerDeliversRepliesUntilUnregister() {
        assertEquals("1.10.0", terminal.getVersion());
        assertTrue(terminal.doMaintenance(got::add));
        assertEquals(A + "MAINT", sent().getAction());
        broadcast(reply("MAINT", "SUCCESS", "true"));
        assertTrue(((GenericResponse) got.get(0)).isSuccess());

        // The second request is accepted before unregister, but once unregistered its reply never
        // reaches the handler, so got keeps one entry.
        assertTrue(terminal.doMaintenance(got::add));
        terminal.unregister();
        broadcast(reply("MAINT", "SUCCESS", "true"));
        assertEquals(1, got.size());
    }

    @Test
    public void initialiseSendsSettingsAndGivesTerminalStatus() {
        // TerminalSettings takes the terminal id, the authorisation and configuration host lists,
        // and the force-login flag, which is sent as the text true.
        TerminalSettings settings = new TerminalSettings("T1", new String[]{"auth1"}, new String[]{"conf1"}, true);
        settings.setLanguage("sv");
        assertTrue(terminal.initialise(settings, got::add, null));
        Intent request = sent();
        assertEquals(A + "INIT", request.getAction());
        assertEquals(new ComponentName("Galdavel.WestPA", "se.galdavel.PaymentApplicationService"), request.getComponent());
        assertEquals("T1", extra(request, "TERMINAL_ID"));
        assertArrayEquals(new String[]{"auth1"}, request.getStringArrayExtra(P + "AUTH_HOSTS"));
        assertArrayEquals(new String[]{"conf1"}, request.getStringArrayExtra(P + "CONF_HOSTS"));
        assertEquals("sv", extra(request, "LANGUAGE"));
        assertEquals("true", extra(request, "FORCE_LOGIN"));
        assertEquals("1.10.0", extra(request, "VERSION"));
        // Reading the request back with the settings serialiser checks that language and force
        // login survive the round trip.
        TerminalSettings read = TerminalSettingsSerialiser.readTerminalSettingsFromIntent(request);
        assertEquals("sv", read.getLanguage());
        assertTrue(read.getForceLogin());

        // The INIT reply carries the same status extras as TERMINALSTATUS, and the comma-separated
        // language list is split into an array.
        broadcast(status("INIT", "SUCCESS", "true"));
        InitialisationResponse response = (InitialisationResponse) got.get(0);
        assertTrue(response.isSuccess());
        assertArrayEquals(new String[]{"en", "sv"}, response.getTerminalStatus().getLanguages());
    }

    @Test
    public void failedInitialisationWithoutStatusReachesHandler() {
        terminal.initialise(new TerminalSettings("T1"), got::add, null);
        broadcast(reply("INIT", "SUCCESS", "false", "ERROR_MESSAGE", "no host"));
        InitialisationResponse response = (InitialisationResponse) got.get(0);
        assertEquals("no host", response.getErrorMessage());
        assertNull(response.getTerminalStatus().getMerchantInfo().getCurrency());
        assertNull(response.getTerminalStatus().getMerchantInfo().getMerchantCategoryCodes());
    }

    @Test
    public void notificationReachesHandler() {
        // The third argument of initialise is the notification handler; it receives the event and
        // the info text separately.
        terminal.initialise(new TerminalSettings("T1"), r -> { }, (event, info) -> got.add(event + " " + info));
        NotificationData notification = new NotificationData();
        notification.setEvent(NotificationEvent.CARD_REMOVED);
        notification.setInfo("Remove card");
        Intent intent = reply("NOTIFY");
        // The notification is written with the library's own serialiser, so the keys match what
        // the receiver reads.
        NotificationSerialiser.writeToIntent(notification, intent);
        broadcast(intent);
        assertEquals(List.of("CARD_REMOVED Remove card"), got);
    }

    @Test
    public void purchaseSendsRequestAndGivesCardData() {
        PurchaseRequest purchase = new PurchaseRequest(752, 1000);
        purchase.setTipAmount(100);
        purchase.setCashBackAmount(200);
        purchase.setMaximumTipAmount(300);
        purchase.setMaximumTipPercent(15);
        purchase.setAllowSkipTip(SkipTipOptions.NO);
        purchase.setDisabledFeatures(new PaymentFeatures[]{PaymentFeatures.DCC});
        purchase.setSaleId("S1");
        purchase.setLoyaltyApplications(new String[]{"L1"});
        assertTrue(terminal.doTransaction(purchase, got::add, null));
        Intent request = sent();
        assertEquals(A + "TRANSACTION", request.getAction());
        // Every numeric field is sent as decimal text and the skip-tip choice by its name; the
        // disabled features and loyalty apps go as string arrays.
        String[][] expected = {{"TRANSACTION_TYPE", "PURCHASE"}, {"TOTAL_AMOUNT", "1000"}, {"CURRENCY", "752"},
                {"TIP_AMOUNT", "100"}, {"CASH_BACK_AMOUNT", "200"}, {"TIP_MAX_AMOUNT", "300"}, {"TIP_MAX_PERCENT", "15"},
                {"TIP_ALLOW_SKIP", "NO"}, {"SALE_ID", "S1"}};
        for (String[] pair : expected)
            assertEquals(pair[0], pair[1], extra(request, pair[0]));
        assertArrayEquals(new String[]{"DCC"}, request.getStringArrayExtra(P + "PAYMENT_FEATURES"));
        assertArrayEquals(new String[]{"L1"}, request.getStringArrayExtra(P + "LOYALTY_APPS"));
        // Reading the request back checks that the tip limits survive the round trip.
        PurchaseRequest read = PurchaseTransactionSerialiser.readRequestFromIntent(request);
        assertEquals(100, read.getTipAmount());
        assertEquals(300, read.getMaximumTipAmount());
        assertEquals(15, read.getMaximumTipPercent());
        assertEquals(SkipTipOptions.NO, read.getAllowSkipTip());

        // Extras with the CARDDATA_, DCCDATA_ and AUTHDATA_ prefixes are gathered into one card
        // payment details object, which is chosen because PAYMENT_METHOD is CARD.
        Intent intent = reply("TRANSACTION", "TRANSACTION_TYPE", "PURCHASE", "ERROR", "NONE", "TIP_AMOUNT", "100",
                "CASH_BACK_AMOUNT", "200", "TRANSACTION_ID", "X1", "PAYMENT_METHOD", "CARD", "CARDDATA_CARD_NAME", "VISA",
                "DCCDATA_CURRENCY_CODE", "EUR", "DCCDATA_CONVERTED_AMOUNT", "95",
                "DCCDATA_TIME_STAMP", "2026-12-16T10:30:00.5000000Z", "AUTHDATA_APPROVAL_CODE", "123456",
                "AUTHDATA_AUTHORISING_ENTITY", "ISSUER", "AUTHDATA_AUTHORISATION_METHOD", "ONLINE");
        EmvData emv = new EmvData();
        emv.setAid("A0000000031010");
        // EMV data is added with its own serialiser and comes back under the card details.
        EmvDataSerialiser.writeToIntent(emv, intent);
        broadcast(intent);
        PurchaseResponse response = (PurchaseResponse) got.get(0);
        assertTrue(response.isSuccess());
        assertEquals("X1", response.getTransactionId());
        assertEquals(100, response.getTipAmount());
        assertEquals(200, response.getCashBackAmount());
        CardPaymentData card = (CardPaymentData) response.getPaymentDetails();
        assertEquals("VISA", card.getCardName());
        assertEquals("A0000000031010", card.getEmvData().getAid());
        assertEquals(95, card.getDccData().getConvertedAmount());
        // The DCC time stamp has seven fractional digits and is read down to the millisecond, so
        // .5000000 gives 500 ms.
        assertEquals(Instant.parse("2026-12-16T10:30:00.500Z").toEpochMilli(), card.getDccData().getTimeStamp().getTime());
        assertEquals("123456", card.getAuthorisationData().getApprovalCode());
        assertEquals(AuthorisingEntity.ISSUER, card.getAuthorisationData().getAuthorisingEntity());
        assertEquals(AuthorisationMethod.ONLINE, card.getAuthorisationData().getAuthorisationMethod());
    }

    @Test
    public void refundAndCashAdvanceGiveTheirResponses() {
        RefundRequest refund = new RefundRequest(752, 500);
        refund.setOriginalTransactionId("X1");
        assertTrue(terminal.doTransaction(refund, got::add, null));
        Intent request = sent();
        assertEquals("REFUND", extra(request, "TRANSACTION_TYPE"));
        // Once set, the original transaction id goes out as its own extra.
        assertEquals("X1", extra(request, "ORIGINAL_TRANSACTION_ID"));
        broadcast(reply("TRANSACTION", "TRANSACTION_TYPE", "REFUND", "ERROR", "NONE"));
        // The reply's TRANSACTION_TYPE picks the response class: REFUND gives RefundResponse and
        // CASH_ADVANCE gives CashAdvanceResponse.
        assertTrue(got.get(0) instanceof RefundResponse);

        // This second transaction is accepted because the first reply has ended the pending
        // request.
        assertTrue(terminal.doTransaction(new CashAdvanceRequest(752, 500), got::add, null));
        assertEquals("CASH_ADVANCE", extra(sent(), "TRANSACTION_TYPE"));
        broadcast(reply("TRANSACTION", "TRANSACTION_TYPE", "CASH_ADVANCE", "ERROR", "NONE"));
        assertTrue(got.get(1) instanceof CashAdvanceResponse);
    }

    @Test
    public void cardVerificationReachesHandlerDuringTransaction() {
        // The third argument of doTransaction receives card verification data while the
        // transaction is still pending.
        terminal.doTransaction(new PurchaseRequest(752, 1000), r -> { }, got::add);
        // The lower-case type text bonus maps to CardType.Bonus, and ENTRY_MODE maps to the entry
        // mode constant.
        broadcast(reply("VERIFYCARD", "CARD_NAME", "Club", "CARD_NUMBER", "6001", "CARD_TYPE", "bonus",
                "ENTRY_MODE", "CONTACTLESS"));
        VerifyCardData card = (VerifyCardData) got.get(0);
        assertEquals("Club", card.getCardName());
        assertEquals("6001", card.getCardNumber());
        assertEquals(CardType.Bonus, card.getCardType());
        assertEquals(PosEntryModes.CONTACTLESS, card.getPosEntryMode());
    }

    @Test
    public void setTransactionAmountsSendsFiveAmounts() {
        // The five constructor arguments are total, cashback, VAT, cash-advance charge and tip, in
        // that order, as the expected extras show.
        assertTrue(terminal.setTransactionAmounts(new TransactionAmounts(1000, 200, 250, 50, 100)));
        Intent request = sent();
        assertEquals(A + "TRANSACTION_AMOUNTS", request.getAction());
        assertEquals("1000", extra(request, "TOTAL_AMOUNT"));
        assertEquals("200", extra(request, "CASHBACK_AMOUNT"));
        assertEquals("250", extra(request, "VAT_AMOUNT"));
        assertEquals("50", extra(request, "CASH_ADVANCE_CHARGE_AMOUNT"));
        assertEquals("100", extra(request, "TIP_AMOUNT"));
    }

    @Test
    public void abortTransactionSendsAbort() {
        // Abort takes no handler and returns nothing to check, so only the sent action is
        // asserted.
        terminal.abortTransaction();
        assertEquals(A + "TRANSACTION_ABORT", sent().getAction());
    }

    @Test
    public void lastTransactionReplyReachesHandler() {
        assertTrue(terminal.getLastTransactionResult(got::add));
        assertEquals(A + "GET_LAST_TRANSACTION", sent().getAction());
        // ERROR REVERSED maps to TransactionError.REVERSED, while the other fields are still read.
        broadcast(reply("GET_LAST_TRANSACTION", "TRANSACTION_TYPE", "PURCHASE", "ERROR", "REVERSED", "TRANSACTION_ID", "X1"));
        TransactionResponse response = (TransactionResponse) got.get(0);
        assertEquals("X1", response.getTransactionId());
        assertEquals(TransactionError.REVERSED, response.getError());
    }

    @Test
    public void reversalReplyReachesHandler() {
        assertTrue(terminal.reverseLastTransaction(got::add));
        assertEquals(A + "TRANSACTION_REVERSE_LAST", sent().getAction());
        // ERROR NONE is what makes the reversal count as a success.
        broadcast(reply("TRANSACTION_REVERSE_LAST", "TRANSACTION_TYPE", "PURCHASE", "ERROR", "NONE", "TRANSACTION_ID", "X1"));
        TransactionResponse response = (TransactionResponse) got.get(0);
        assertTrue(response.isSuccess());
        assertEquals("X1", response.getTransactionId());
    }

    @Test
    public void readCustomCardSendsLoyaltyAppsAndGivesCard() {
        CustomCardRequest request = new CustomCardRequest();
        request.setLoyaltyApplications(new String[]{"L1", "L2"});
        assertTrue(terminal.readCustomCard(request, got::add));
        // Loyalty apps are sent as a string array in the given order.
        assertArrayEquals(new String[]{"L1", "L2"}, sent().getStringArrayExtra(P + "LOYALTY_APPS"));
        // The reply names the read method under METHOD, which becomes the card's entry mode.
        broadcast(reply("READ_CUSTOM_CARD", "SUCCESS", "true", "CARD_NUMBER", "6001", "CARD_NAME", "Club", "METHOD", "MAGSTRIPE"));
        CustomCardResponse card = (CustomCardResponse) got.get(0);
        assertTrue(card.isSuccess());
        assertEquals("6001", card.getCardNumber());
        assertEquals("Club", card.getCardName());
        assertEquals(PosEntryModes.MAGSTRIPE, card.getPosEntryMode());
    }

    @Test
    public void paymentServiceMenuSendsDisabledFeatures() {
        // The menu request reuses the maintenance action and lists the disabled features by name.
        assertTrue(terminal.openPaymentServiceMenu(new MenuFeatures[]{MenuFeatures.TIP}, got::add));
        Intent request = sent();
        assertEquals(A + "MAINT", request.getAction());
        assertArrayEquals(new String[]{"TIP"}, request.getStringArrayExtra(P + "SYSTEM_MENU_DISABLED_MENU_FEATURES"));
        Intent intent = reply("MAINT");
        // The reply is written by the generic serialiser, so the false success flag and the
        // message use the library's own keys.
        GenericResponseSerialiser.writeToIntent(new GenericResponse(false, "busy"), intent);
        broadcast(intent);
        assertEquals("busy", ((GenericResponse) got.get(0)).getErrorMessage());
    }

    @Test
    public void terminalStatusGivesSystemMerchantAndDescriptors() {
        assertTrue(terminal.getTerminalStatus(got::add));
        assertEquals(A + "TERMINALSTATUS", sent().getAction());
        broadcast(status("TERMINALSTATUS"));
        // The status reply is split into system info, merchant info and a descriptor list.
        TerminalStatus status = ((TerminalStatusResponse) got.get(0)).getTerminalStatus();
        assertEquals("T100P", status.getSystemInfo().getHardwareModel());
        assertEquals("SEK", status.getMerchantInfo().getCurrency().getCurrencyCode());
        // The comma-separated category codes are parsed to integers, and two indexed descriptors
        // are read, matching the count of 2.
        assertArrayEquals(new int[]{5411, 5812}, status.getMerchantInfo().getMerchantCategoryCodes());
        assertEquals(2, status.getTransactionDescriptors().size());
        assertEquals("REFUND", status.getTransactionDescriptors().get(1).getTransactionType());
        assertTrue(status.getTransactionDescriptors().get(1).isPasswordProtected());
    }

    @Test
    public void merchantPasswordAndDailyCodeValidate() throws Exception {
        // Initialise must come first because the password hashes and the daily code's valid day
        // arrive in its reply.
        terminal.initialise(new TerminalSettings("T1"), r -> { }, null);
        // Both codes are sent as SHA-1 hex and the valid day as ticks of the current time, so the
        // daily code applies today.
        broadcast(status("INIT", "SUCCESS", "true", "MERCHANT_PASSWORD", sha1("1234"),
                "DAILY_PASSWORD", sha1("9876"), "DAILY_PASSWORD_VALID_DAY", ticks(System.currentTimeMillis())));
        // Either code passes; a wrong code and the empty string both fail.
        assertTrue(terminal.validateMerchantPassword("1234"));
        assertTrue(terminal.validateMerchantPassword("9876"));
        assertFalse(terminal.validateMerchantPassword("0000"));
        assertFalse(terminal.validateMerchantPassword(""));
    }

    @Test
    public void dailyCodeOfAnotherDayFails() throws Exception {
        terminal.initialise(new TerminalSettings("T1"), r -> { }, null);
        // The valid day is set back 86,400,000 ms, one day, so the otherwise correct daily code is
        // refused.
        broadcast(status("INIT", "SUCCESS", "true", "MERCHANT_PASSWORD", sha1("1234"),
                "DAILY_PASSWORD", sha1("9876"), "DAILY_PASSWORD_VALID_DAY", ticks(System.currentTimeMillis() - 86400000L)));
        assertFalse(terminal.validateMerchantPassword("9876"));
    }

    @Test
    public void printJobPrintsThroughPrinter() {
        // Clearing the log makes index 0 below the first line this job prints.
        ShadowLog.clear();
        PrintJob job = terminal.startPrintJob();
        assertEquals(PrinterStatus.OK, job.getStatus());
        // The printer reports a print width of 384 and, after a monospace line, a monospace width
        // of 12.
        assertEquals(384, job.getPrintWidth());
        assertTrue(job.printTextLine("Total", "", "12.50", true, true));
        assertEquals(12, job.getMonospaceWidth());
        assertTrue(job.printImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // A null bitmap is refused with false rather than an exception.
        assertFalse(job.printImage(null));
        assertEquals(PrinterStatus.OK, job.finish());
        // The printer logs each line: the left text starts it, the right text ends it, and spaces
        // pad the gap between.
        String line = ShadowLog.getLogsForTag("RedOakPrinter").get(0).msg;
        assertTrue(line, line.startsWith("Total ") && line.endsWith(" 12.50"));
        // The terminal's own printer status also reads OK once the job has finished.
        assertEquals(PrinterStatus.OK, terminal.getPrinterStatus());
    }

    @Test
    public void checkForUpdatesOpensUpdaterWhenInstalled() {
        // With no launcher activity in the updater package, checkForUpdates returns false.
        assertFalse(terminal.checkForUpdates(r -> { }));
        String updater = "Galdavel.ApplicationUpdater";
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = updater;
        info.activityInfo.name = updater + ".Main";
        // Registering a launcher entry for that package makes the lookup succeed, and the
        // updater's activity is then started.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(updater), info);
        assertTrue(terminal.checkForUpdates(r -> { }));
        assertEquals(updater, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void shutdownSendsRebootFlag() {
        // The boolean reboot flag reaches the request as the text true.
        assertTrue(terminal.shutdown(true));
        Intent request = sent();
        assertEquals(A + "SHUTDOWN", request.getAction());
        assertEquals("true", extra(request, "REBOOT"));
    }

    @Test
    public void navigationBarSettingsReachSystemService() {
        // Navigation bar intents go to the system service, not to the payment application; the two
        // listed buttons give the mask 0x1011 with visibility 0.
        assertTrue(terminal.enableNavigationBar(new NavigationBarButtons[]{NavigationBarButtons.BACK_BUTTON, NavigationBarButtons.HOME_BUTTON}));
        Intent request = sent();
        assertEquals(SYSTEM_SERVICE, request.getComponent());
        assertEquals("ACTION_GALDAVEL_SYSTEMSERVICE_NAVIGATION_BAR", request.getAction());
        assertEquals(0x1011, request.getIntExtra("buttons", -1));
        assertEquals(0, request.getIntExtra("visibility", -1));
        // Disabling takes no button list and sends the mask 0x1111 with visibility 8.
        assertTrue(terminal.disableNavigationBar());
        request = sent();
        assertEquals(0x1111, request.getIntExtra("buttons", -1));
        assertEquals(8, request.getIntExtra("visibility", -1));
    }

    @Test
    public void transactionTimeoutIsSetInSeconds() {
        // The timeout is given in seconds; its timer runs on the main looper, so idling the looper
        // for a duration drives it.
        assertTrue(terminal.setParameter(Parameter.TransactionTimeout, 5));
        terminal.doTransaction(new PurchaseRequest(752, 1000), got::add, null);
        // After 4990 ms nothing has arrived; 20 ms more passes the 5000 ms mark, and the handler
        // gets a failed response.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4990));
        assertTrue(got.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        TransactionResponse response = (TransactionResponse) got.get(0);
        assertFalse(response.isSuccess());
        assertEquals("communication timeout", response.getErrorMessage());
    }

    @Test
    public void initialiseTimesOutAfterDefaultAndZeroTimeoutIsRefused() {
        // Zero is refused with false, so the 60-second default stays: nothing arrives after 59
        // seconds, and a timeout arrives after 61.
        assertFalse(terminal.setParameter(Parameter.InitialiseTimeout, 0));
        terminal.initialise(new TerminalSettings("T1"), got::add, null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(got.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("communication timeout", ((InitialisationResponse) got.get(0)).getErrorMessage());
    }

    @Test
    public void sleepAndSuspendTimesAreStoredAndSent() {
        // Setters take enum constants and getters give milliseconds: five minutes reads 300000 and
        // two minutes 120000.
        assertTrue(terminal.setSuspendTime(DisplayUtilities.SuspendTime.SUSPEND_TIME_5_MIN));
        assertTrue(terminal.setSleepTime(DisplayUtilities.SleepTime.SLEEP_TIME_2_MIN));
        assertEquals(300000, terminal.getSuspendTime());
        assertEquals(120000, terminal.getSleepTime());
        Intent request = null;
        // Each setter may start its own request; draining them keeps the last, which must carry
        // both times in seconds.
        for (Intent next = sent(); next != null; next = sent())
            request = next;
        assertEquals(A + "DISPLAYSETTINGS", request.getAction());
        assertEquals("120", extra(request, "SLEEP_TIME"));
        assertEquals("300", extra(request, "SUSPEND_TIME"));
    }

    @Test
    public void screenBrightnessIsScaledAndClamped() {
        // Pairs of percent and expected value: 50 gives 127, i.e. 127.5 of 255 rounded down; 5
        // would give 12 but is raised to 25; 150 is capped at 255.
        int[][] cases = {{50, 127}, {5, 25}, {150, 255}};
        for (int[] c : cases) {
            assertTrue(terminal.setScreenBrightness(c[0]));
            Intent request = sent();
            assertEquals(SYSTEM_SERVICE, request.getComponent());
            assertEquals("ACTION_GALDAVEL_SYSTEMSERVICE_SCREEN_BRIGHTNESS", request.getAction());
            // The value is sent to the system service as text under the brightness key.
            assertEquals(Integer.toString(c[1]), request.getStringExtra("brightness"));
        }
    }

    @Test
    public void apnReachesCarriersTable() {
        ApnInfo apn = new ApnInfo();
        apn.setName("Operator");
        apn.setApn("internet");
        apn.setMcc("240");
        apn.setMnc("01");
        apn.setAuthType(ApnInfo.AuthType.PAP);
        apn.setProtocol(ApnInfo.Protocol.IPV4V6);
        apn.setBearer(ApnInfo.Bearer.LTE);
        apn.setMvnoType(ApnInfo.MvnoType.SPN);
        // setApn inserts a row into the carriers table through the content resolver rather than
        // sending an intent.
        assertTrue(terminal.setApn(apn));
        ShadowContentResolver.InsertStatement insert = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals(Telephony.Carriers.CONTENT_URI, insert.getUri());
        ContentValues values = insert.getContentValues();
        assertEquals("internet", values.getAsString(Telephony.Carriers.APN));
        // mcc 240 and mnc 01 are joined to 24001, and the enums are stored by their values: PAP as
        // 1, LTE as 14 and SPN as spn.
        assertEquals("24001", values.getAsString(Telephony.Carriers.NUMERIC));
        assertEquals(1, (int) values.getAsInteger(Telephony.Carriers.AUTH_TYPE));
        assertEquals("IPV4V6", values.getAsString(Telephony.Carriers.PROTOCOL));
        // The roaming protocol was never set, so its default, IP, is stored.
        assertEquals("IP", values.getAsString(Telephony.Carriers.ROAMING_PROTOCOL));
        assertEquals(14, (int) values.getAsInteger(Telephony.Carriers.BEARER));
        assertEquals("spn", values.getAsString(Telephony.Carriers.MVNO_TYPE));
    }

    @Test
    public void dataRoamingFlagReachesSystemService() {
        // The roaming switch goes to the system service as a boolean extra named enable.
        assertTrue(terminal.enableDataRoaming(true));
        Intent request = sent();
        assertEquals(SYSTEM_SERVICE, request.getComponent());
        assertEquals("ACTION_GALDAVEL_SYSTEMSERVICE_ACTIVATE_ROAMING", request.getAction());
        assertTrue(request.getBooleanExtra("enable", false));
    }

    @Test
    public void secondRequestIsRefusedAndOtherRepliesDropped() {
        assertTrue(terminal.doTransaction(new PurchaseRequest(752, 1000), got::add, null));
        // A pending transaction blocks other requests, so both calls return false.
        assertFalse(terminal.getTerminalStatus(got::add));
        assertFalse(terminal.doMaintenance(got::add));
        // Replies for actions other than the pending one are dropped, so got stays empty until the
        // TRANSACTION reply arrives.
        broadcast(status("TERMINALSTATUS"));
        broadcast(reply("MAINT", "SUCCESS", "true"));
        assertTrue(got.isEmpty());
        broadcast(reply("TRANSACTION", "TRANSACTION_TYPE", "PURCHASE", "ERROR", "NONE"));
        assertTrue(((TransactionResponse) got.get(0)).isSuccess());
    }

    @Test
    public void transactionRepliesAreRead() {
        // readResponseFromIntent is called directly, with no terminal or broadcast involved.
        TransactionResponse expired = TransactionSerialiser.readResponseFromIntent(
                reply("TRANSACTION", "TRANSACTION_TYPE", "PURCHASE", "ERROR", "CARD_HAS_EXPIRED"));
        // CARD_HAS_EXPIRED is folded into TransactionError.INVALID_CARD and counts as a failure.
        assertEquals(TransactionError.INVALID_CARD, expired.getError());
        assertFalse(expired.isSuccess());

        TransactionResponse declined = TransactionSerialiser.readResponseFromIntent(reply("TRANSACTION", "TRANSACTION_TYPE",
                "PURCHASE", "ERROR", "TRANSACTION_DECLINED", "DENIAL_REASON", "CARD_BLOCKED", "TRANSACTION_TIME", ticks(1000)));
        assertFalse(declined.isSuccess());
        assertEquals(DenialReasons.CARD_BLOCKED, declined.getDenialReason());
        assertEquals(1000, declined.getTransactionTime().getTime());

        TransactionResponse apm = TransactionSerialiser.readResponseFromIntent(reply("TRANSACTION", "TRANSACTION_TYPE",
                "REFUND", "ERROR", "NONE", "TRANSACTION_TIME", ticks(1000), "TRANSACTION_TIME2", "2026.12.16.10.30.00",
                "PAYMENT_METHOD", "ALTERNATIVE_PAYMENT_METHOD", "APMDATA_NAME", "Swish", "APMDATA_REFERENCE", "R1"));
        // Date.getYear counts from 1900, hence the subtraction.
        assertEquals(2026 - 1900, apm.getTransactionTime().getYear());
        // PAYMENT_METHOD ALTERNATIVE_PAYMENT_METHOD makes the payment details an
        // AlternativePaymentData filled from the APMDATA_ extras.
        AlternativePaymentData data = (AlternativePaymentData) apm.getPaymentDetails();
        assertEquals("Swish", data.getName());
        assertEquals("R1", data.getReference());

        // Without TRANSACTION_TYPE, the reply is read as the base TransactionResponse, not as a
        // subclass.
        assertEquals(TransactionResponse.class, TransactionSerialiser.readResponseFromIntent(reply("TRANSACTION", "ERROR", "NONE")).getClass());
    }

    @Test
    public void invalidInputIsRefused() {
        // An empty terminal id is rejected when the settings are built.
        assertThrows(IllegalArgumentException.class, () -> new TerminalSettings(""));
        // A null response handler makes each request return false, and sent returning null shows
        // that none of them started a service.
        assertFalse(terminal.initialise(new TerminalSettings("T1"), null, null));
        assertFalse(terminal.doTransaction(new PurchaseRequest(752, 1000), null, null));
        assertFalse(terminal.getLastTransactionResult(null));
        assertNull(sent());
    }
}
