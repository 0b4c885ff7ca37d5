/*
 * Reports a timeout to an IntentHandler when the countdown ends without being cancelled. On finish
 * it reads the handler's pending action, clears it, and passes a failed response with the text
 * "communication timeout" to the initialisation or transaction listener matching that action. It
 * then drops the handler so a later finish does nothing.
 */
package se.galdavel.posapplib;

import android.os.CountDownTimer;

class CommunicationTimer extends CountDownTimer {
    private IntentHandler intentHandler;

    public CommunicationTimer(IntentHandler intentHandler, long millisInFuture) {
        // Tick interval is 1 ms; onTick is empty, so only onFinish matters.
        super(millisInFuture, 1);
        this.intentHandler = intentHandler;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        String errorMessage = "communication timeout";
        if (intentHandler != null) {
            String action = intentHandler.getAction();
            if (action != null) {
                // The action is cleared even when no matching listener is set, so the request is
                // no longer pending either way.
                intentHandler.clearAction();
                if (intentHandler.initialiseResponse != null && action.equals(PaymentServiceIntents.ACTION_PAYSERVICE_INITIALISE)) {
                    InitialisationResponse initResponse = new InitialisationResponse();
                    initResponse.setSuccess(false);
                    initResponse.setErrorMessage(errorMessage);
                    intentHandler.initialiseResponse.onInitialisationCompleted(initResponse);
                }
                else if (intentHandler.transactionResponse != null && action.equals(PaymentServiceIntents.ACTION_PAYSERVICE_TRANSACTION)) {
                    TransactionResponse transactionResponse = new TransactionResponse();
                    transactionResponse.setSuccess(false);
                    transactionResponse.setErrorMessage(errorMessage);
                    intentHandler.transactionResponse.onTransactionCompleted(transactionResponse);
                }
            }
            // Nulling the handler makes any further onFinish call a no-op.
            intentHandler = null;
        }
    }
}
