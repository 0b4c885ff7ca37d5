/*
 * Converts transaction requests into Intent extras and rebuilds a TransactionResponse from the
 * extras of a reply Intent, using the string constants below as the extra keys.
 * writeRequestToIntent tags the intent with a version and a transaction type, lets a type-specific
 * serialiser add its own extras, then writes the fields that every request shares.
 * readResponseFromIntent picks the response class from the type extra, then fills in the common
 * fields, the transaction time and, depending on the payment method, the payment details.
 */
package se.galdavel.posapplib;

import android.content.Intent;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

abstract class TransactionSerialiser extends IntentSerialiser {
    private final static String TRANSACTION_TYPE = "se.galdavel.posapplib.TRANSACTION_TYPE";

    private final static String TOTAL_AMOUNT = "se.galdavel.posapplib.TOTAL_AMOUNT";

    private final static String CURRENCY = "se.galdavel.posapplib.CURRENCY";

    private final static String PAYMENT_FEATURES = "se.galdavel.posapplib.PAYMENT_FEATURES";

    private final static String SALE_ID = "se.galdavel.posapplib.SALE_ID";

    private final static String TERMINAL_ID = "se.galdavel.posapplib.TERMINAL_ID";

    private final static String LOYALTY_APPS = "se.galdavel.posapplib.LOYALTY_APPS";

    private final static String DENIAL_REASON = "se.galdavel.posapplib.DENIAL_REASON";

    private final static String ERROR = "se.galdavel.posapplib.ERROR";

    private final static String ERROR_MESSAGE = "se.galdavel.posapplib.ERROR_MESSAGE";

    private final static String TRANSACTION_ID = "se.galdavel.posapplib.TRANSACTION_ID";

    private final static String MERCHANT_RECEIPT = "se.galdavel.posapplib.MERCHANT_RECEIPT";

    private final static String CARDHOLDER_RECEIPT = "se.galdavel.posapplib.CARDHOLDER_RECEIPT";

    private final static String PAYMENT_METHOD = "se.galdavel.posapplib.PAYMENT_METHOD";

    private final static String TRANSACTION_TIME = "se.galdavel.posapplib.TRANSACTION_TIME";

    /**
     * Holds the time as text in the yyyy.MM.dd.HH.mm.ss pattern; the reader tries this key before
     * the tick count stored under TRANSACTION_TIME.
     */
    private final static String TRANSACTION_TIME2 = "se.galdavel.posapplib.TRANSACTION_TIME2";

    private final static String FORCED_PAYMENT_METHOD = "se.galdavel.posapplib.FORCED_PAYMENT_METHOD";

    // .NET ticks (100 ns units since 0001-01-01) at the Unix epoch
    private static final long TICKS_AT_EPOCH = 621355968000000000L;
    /**
     * Divisor that turns a span of 100 ns ticks into the milliseconds java.util.Date expects.
     */
    private static final long TICKS_PER_MILLISECOND = 10000L;

    /**
     * The type tag is written before the delegate serialiser runs; a request of any other subclass
     * gets no type tag but still gets the shared fields at the end.
     */
    static void writeRequestToIntent(TransactionRequest request, Intent intent) {
        put(intent, VERSION, "1.10.0");

        if (request instanceof PurchaseRequest) {
            put(intent, TRANSACTION_TYPE, TransactionTypes.PURCHASE);

            PurchaseTransactionSerialiser.writeRequestToIntent((PurchaseRequest) request, intent);
        } else if (request instanceof RefundRequest) {
            put(intent, TRANSACTION_TYPE, TransactionTypes.REFUND);

            RefundTransactionSerialiser.writeRequestToIntent((RefundRequest) request, intent);
        } else if (request instanceof CashAdvanceRequest) {
            put(intent, TRANSACTION_TYPE, TransactionTypes.CASH_ADVANCE);

            // Nothing to do here...
        }

        put(intent, CURRENCY, request.getCurrencyId());
        put(intent, TOTAL_AMOUNT, request.getTotalAmount());
        put(intent, PAYMENT_FEATURES, request.getDisabledFeatures());
        // A missing sale ID is sent as an empty string rather than left out of the intent.
        put(intent, SALE_ID, request.getSaleId() == null ? "" : request.getSaleId());
        put(intent, LOYALTY_APPS, request.getLoyaltyApplications());
        put(intent, FORCED_PAYMENT_METHOD, request.getPaymentMethod());
    }

    static TransactionResponse readResponseFromIntent(Intent intent) {
        // Wrapping the type in String.valueOf turns a missing extra into the text "null", so the
        // switch falls to its default branch instead of throwing a NullPointerException.
        TransactionResponse result = null;
        // An unrecognised or missing type yields a plain TransactionResponse. Refund and cash
        // advance responses get only the common fields below.
        switch (String.valueOf(getString(intent, TRANSACTION_TYPE))) {
            case TransactionTypes.PURCHASE:
                result = PurchaseTransactionSerialiser.readResponseFromIntent(intent);
                break;
            case TransactionTypes.REFUND:
                result = new RefundResponse();
                break;
            case TransactionTypes.CASH_ADVANCE:
                result = new CashAdvanceResponse();
                break;
            default:
                result = new TransactionResponse();
                break;
        }

        // Only the purchase branch delegates its construction, so it is the only branch whose
        // result is not created right here.
        if (result != null) {
            // The error is set first because setError also recomputes the success flag inherited
            // from GenericResponse.
            result.setError(getEnum(intent, ERROR, TransactionError.class));
            // An expired card is reported to callers as INVALID_CARD, so CARD_HAS_EXPIRED never
            // leaves this method.
            if (result.getError() == TransactionError.CARD_HAS_EXPIRED) {
                result.setError(TransactionError.INVALID_CARD);
            }
            result.setErrorMessage(getString(intent, ERROR_MESSAGE));
            result.setCurrencyId(getInt(intent, CURRENCY, 0));
            result.setSaleId(getString(intent, SALE_ID));
            result.setTerminalId(getString(intent, TERMINAL_ID));
            result.setTotalAmount(getLong(intent, TOTAL_AMOUNT, 0L));
            result.setTransactionId(getString(intent, TRANSACTION_ID));
            result.setMerchantReceipt(getString(intent, MERCHANT_RECEIPT));
            result.setCardholderReceipt(getString(intent, CARDHOLDER_RECEIPT));
            result.setDenialReason(getEnum(intent, DENIAL_REASON, DenialReasons.class));

            // Prefer the formatted time; fall back to the tick-based time
            String transactionTime = getString(intent, TRANSACTION_TIME2);
            // An empty string counts as absent and moves on to the tick value.
            if (transactionTime != null && !transactionTime.isEmpty()) {
                // This stays the current time if parsing fails, so a malformed string still yields
                // a non-null time and only logs an error.
                Date txnTime = new Date();
                try {
                    txnTime = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss", Locale.getDefault()).parse(transactionTime);
                } catch (Exception e) {
                    Log.e("CarbonTerminal", "Failed to parse transaction time!");
                }
                result.setTransactionTime(txnTime);
            } else {
                long ticks = getLong(intent, TRANSACTION_TIME, 0L);
                // Zero or a missing value leaves the time null. For example, ticks equal to
                // TICKS_AT_EPOCH plus 50000 give 50000 / 10000 = 5, a Date 5 ms after the Unix
                // epoch.
                if (ticks > 0) {
                    result.setTransactionTime(new Date((ticks - TICKS_AT_EPOCH) / TICKS_PER_MILLISECOND));
                }
            }

            String paymentMethod = getString(intent, PAYMENT_METHOD);
            // The null check keeps the string switch from throwing; a method other than the two
            // listed leaves the payment details null.
            if (paymentMethod != null) {
                switch (paymentMethod) {
                    case PaymentMethod.CARD:
                        result.setPaymentDetails(CardPaymentDataSerialiser.readFromIntent(intent));
                        break;
                    case PaymentMethod.ALTERNATIVE_PAYMENT_METHOD:
                        result.setPaymentDetails(AlternativePaymentDataSerialiser.readFromIntent(intent));
                        break;
                }
            }
        }

        return result;
    }
}
