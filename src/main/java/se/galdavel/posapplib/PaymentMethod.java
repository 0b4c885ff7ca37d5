/*
 * Holds two string constants that name payment method kinds.
 */
package se.galdavel.posapplib;

class PaymentMethod {
	public final static String CARD = "CARD";
	public final static String ALTERNATIVE_PAYMENT_METHOD = "ALTERNATIVE_PAYMENT_METHOD";
}
