package se.galdavel.posapplib;

/**
 * Interface which must be implemented to be able to receive the results from a credit card verification request.
 */
public interface CardVerificationHandler {
    /**
     * Receives the result of a card verification request.
     */
    public void onCardVerification(VerifyCardData cardData);
}
