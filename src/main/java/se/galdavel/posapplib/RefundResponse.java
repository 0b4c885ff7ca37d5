package se.galdavel.posapplib;

/**
 * Class that describes the response received after a refund request.
 */
public class RefundResponse extends TransactionResponse {
}
