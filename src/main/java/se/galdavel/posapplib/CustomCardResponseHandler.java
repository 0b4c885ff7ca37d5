package se.galdavel.posapplib;

/**
 * Interface which must be implemented to be able to receive the results from a credit or debit card reading attempt.
 */
public interface CustomCardResponseHandler {
    /**
     * Receives the result of a custom card read request.
     */
    public void onCardReadCompleted(CustomCardResponse customCardResponse);
}
