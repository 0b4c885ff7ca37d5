/*
 * Declares no members of its own and serves as a common supertype for payment data classes.
 */
package se.galdavel.posapplib;

public abstract class PaymentData {
}
