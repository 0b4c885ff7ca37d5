package se.galdavel.posapplib;

/**
 * Represents a request for a top up transaction.
 */
class TopUpRequest extends TransactionRequest {

}
