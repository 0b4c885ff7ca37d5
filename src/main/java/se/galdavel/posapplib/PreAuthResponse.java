/*
 * Subtype of TransactionResponse used for pre-authorisation results.
 */
package se.galdavel.posapplib;

class PreAuthResponse extends TransactionResponse {
	
	public PreAuthResponse(boolean success, String errorMessage, String saleId, String transactionId, int currencyId, long amount) {
		
	}


}
