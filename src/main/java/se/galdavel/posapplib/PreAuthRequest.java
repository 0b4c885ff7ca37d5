/*
 * Subtype of TransactionRequest for pre-authorisation that adds no fields of its own.
 */
package se.galdavel.posapplib;

class PreAuthRequest extends TransactionRequest {
}
