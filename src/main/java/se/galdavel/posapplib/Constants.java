/*
 * Holds two package-private strings naming a package and a service class.
 */
package se.galdavel.posapplib;

class Constants {
    static final String PAYMENT_SERVICE_PACKAGE = "Galdavel.WestPA";
    static final String PAYMENT_SERVICE_CLASS_NAME = "se.galdavel.PaymentApplicationService";
}
