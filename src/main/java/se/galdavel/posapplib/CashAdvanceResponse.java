package se.galdavel.posapplib;

/**
 * Class that describes the response received after a cash advance request.
 */
public class CashAdvanceResponse extends TransactionResponse {
}
